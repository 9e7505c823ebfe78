/*
 * Holds one Media3 clipping builder, which ClipSettings turns into a configuration when
 * constructed.
 */
package unnamed;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem.ClippingConfiguration.Builder. */
public final class ClipSettingsBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
