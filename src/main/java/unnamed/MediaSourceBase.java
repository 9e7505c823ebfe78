/*
 * Wraps one Media3 MediaSource so the app's other types can hold it.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/** A Media3 media source. */
public final class MediaSourceBase {
    public final MediaSource source;

    public MediaSourceBase(MediaSource source) {
        this.source = source;
    }
}
