/*
 * Builds the Media3 clipping configuration once, at construction, from the builder's current
 * settings.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.ClippingConfiguration. */
public final class ClipSettings {
    public final MediaItem.ClippingConfiguration config;

    public ClipSettings(ClipSettingsBuilder builder) {
        this.config = builder.builder.build();
    }
}
