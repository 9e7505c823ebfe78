/*
 * Holds a fresh Media3 live configuration builder for LiveSettings to build from.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.LiveConfiguration.Builder. */
public final class LiveSettingsBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
