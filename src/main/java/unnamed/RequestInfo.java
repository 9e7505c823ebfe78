/*
 * Wraps a MediaItem's request metadata; EMPTY wraps Media3's own shared empty metadata.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.RequestMetadata. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata metadata;

    public RequestInfo(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }
}
