/*
 * Media3's default load error handling, reached through the app's own class name, with unchanged
 * default behaviour.
 */
package buffer;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/** ExoPlayer 2's DefaultLoadErrorHandlingPolicy: Media3's. */
public final class LoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {
    public LoadErrorPolicy(int kind) {
        super();
    }
}
