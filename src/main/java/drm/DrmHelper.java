package drm;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

import player.DrmConfiguration;
import session.DrmSessionManager;

/** ExoPlayer 2's DefaultDrmSessionManagerProvider: the DRM session manager of an item. */
public final class DrmHelper {
    private DrmHelper() {
    }

    public static DrmSessionManager createManager(DrmConfiguration drmConfiguration) {
        return new DrmSessionManager(new DefaultDrmSessionManagerProvider().get(drmConfiguration.item));
    }
}
