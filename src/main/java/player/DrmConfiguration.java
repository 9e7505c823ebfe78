package player;

/** ExoPlayer 2's MediaItem.DrmConfiguration: the Media3 item that carries it. */
public final class DrmConfiguration {
    public final androidx.media3.common.MediaItem item;

    public DrmConfiguration(androidx.media3.common.MediaItem item) {
        this.item = item;
    }
}
