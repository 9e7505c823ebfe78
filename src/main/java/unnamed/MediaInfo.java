/*
 * Wraps Media3 MediaMetadata; EMPTY wraps the shared empty metadata.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;

/** Media3's MediaMetadata. */
public final class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo(MediaMetadata.EMPTY);
    public final MediaMetadata metadata;

    public MediaInfo(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
