package unnamed;

import java.io.FilterInputStream;

/** A buffered source read as an InputStream; kind 0 is the plain stream. */
public final class SourceStream extends FilterInputStream {
    public SourceStream(StreamWrapper source, int kind) {
        super(source.buffer.inputStream());
    }
}
