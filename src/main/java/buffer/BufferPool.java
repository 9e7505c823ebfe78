package buffer;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/** ExoPlayer 2's DefaultLoadErrorHandlingPolicy: Media3's. */
public final class BufferPool extends DefaultLoadErrorHandlingPolicy {
    public BufferPool(int kind) {
        super();
    }
}
