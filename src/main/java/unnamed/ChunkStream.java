package unnamed;

import okio.ForwardingSource;

/** Reads ahead in a buffered source without consuming its bytes (okio's peek). */
public final class ChunkStream extends ForwardingSource {
    public ChunkStream(StreamWrapper stream) {
        super(stream.buffer.peek());
    }
}
