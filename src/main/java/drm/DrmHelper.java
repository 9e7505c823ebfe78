package drm;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

import player.DrmConfiguration;
import session.DrmSession;

/** ExoPlayer 2's DefaultDrmSessionManagerProvider: the DRM session manager of an item. */
public final class DrmHelper {
    private DrmHelper() {
    }

    public static DrmSession createSession(DrmConfiguration drmConfiguration) {
        return new DrmSession(new DefaultDrmSessionManagerProvider().get(drmConfiguration.item));
    }
}
