package player;

/** ExoPlayer 2's MediaItem: a Media3 MediaItem and its local configuration. */
public final class MediaItem {
    public final androidx.media3.common.MediaItem item;
    public final LocalConfiguration localConfiguration;

    public MediaItem(androidx.media3.common.MediaItem item) {
        this.item = item;
        this.localConfiguration = new LocalConfiguration(item);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(androidx.media3.common.MediaItem.fromUri(uri));
    }

    /** The item's DRM configuration, null when it has none. */
    public static final class LocalConfiguration {
        public final DrmConfiguration drmConfiguration;

        LocalConfiguration(androidx.media3.common.MediaItem item) {
            this.drmConfiguration = item.localConfiguration.drmConfiguration == null ? null : new DrmConfiguration(item);
        }
    }
}
