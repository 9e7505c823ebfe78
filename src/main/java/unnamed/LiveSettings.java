/*
 * Builds the builder's live configuration once, at construction, so later changes to the builder
 * do not reach this config.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.LiveConfiguration. */
public final class LiveSettings {
    public final MediaItem.LiveConfiguration config;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.config = builder.builder.build();
    }
}
