package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream handed to the EXIF reader; it always reports bytes left, so the reader reads on. */
public final class ExifStream extends FilterInputStream {
    public ExifStream(InputStream in) {
        super(in);
    }

    @Override
    public int available() {
        return Integer.MAX_VALUE;
    }
}
