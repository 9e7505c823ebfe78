package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A buffered okio source, which ChunkStream can read ahead in without consuming it. */
public final class StreamWrapper implements Closeable {
    public final BufferedSource buffer;

    public StreamWrapper(Source source) {
        this.buffer = Okio.buffer(source);
    }

    @Override
    public void close() throws IOException {
        buffer.close();
    }
}
