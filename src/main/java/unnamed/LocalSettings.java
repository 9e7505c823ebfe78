/*
 * Holds the local playback settings that MediaEntry copies onto its item builder when present:
 * location, mime type, DRM, stream keys, subtitles and image duration.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;

import java.util.List;

/** Media3's MediaItem.LocalConfiguration: where the media is and how to load it. */
public final class LocalSettings {
    public final Uri uri;
    public final String mimeType;
    public final MediaItem.DrmConfiguration drm;
    public final List<StreamKey> streamKeys;
    /**
     * MediaEntry reads the items field as the subtitle configurations, so this must not be null.
     */
    public final FixedArrayList subtitles;
    public final long imageDurationMs;

    public LocalSettings(Uri uri, String mimeType, MediaItem.DrmConfiguration drm, List<StreamKey> streamKeys, FixedArrayList subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
