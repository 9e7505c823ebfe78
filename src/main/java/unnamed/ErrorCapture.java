package unnamed;

import okio.Buffer;
import okio.ForwardingSource;

/**
 * Ends the stream at a read error and keeps the error, so BitmapFactory sees an end of data and
 * the caller throws the error instead of taking it for an undecodable image.
 */
public final class ErrorCapture extends ForwardingSource {
    public Exception exception;

    public ErrorCapture(InputSource source) {
        super(source);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            return -1;
        }
    }
}
