/*
 * Builds one Media3 MediaItem from the app's parts: id, clipping, live settings and both kinds of
 * metadata always, and local playback settings only when they are given.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem under the app's names, made from its parts. */
public final class MediaEntry {
    public final MediaItem item;

    public MediaEntry(String mediaId, ClipSettings clipping, LocalSettings local, LiveSettings live, MediaInfo metadata, RequestInfo request) {
        // Clipping, live, metadata and request are read directly, so none of them may be null.
        MediaItem.Builder builder = new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping.config)
                .setLiveConfiguration(live.config).setMediaMetadata(metadata.metadata).setRequestMetadata(request.metadata);
        // Without local settings the item gets no URI of its own.
        if (local != null) {
            builder.setUri(local.uri).setMimeType(local.mimeType).setDrmConfiguration(local.drm).setStreamKeys(local.streamKeys)
                    .setSubtitleConfigurations(local.subtitles.items).setImageDurationMs(local.imageDurationMs);
        }
        this.item = builder.build();
    }
}
