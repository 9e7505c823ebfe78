package drm;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;

import player.DrmInitData;
import session.DrmSession;

/** ExoPlayer 2's DefaultDrmSessionManagerProvider: the DRM session manager of an item. */
public final class DrmHelper {
    private DrmHelper() {
    }

    public static DrmSession createSession(DrmInitData drmInitData) {
        return new DrmSession(new DefaultDrmSessionManagerProvider().get(drmInitData.item));
    }
}
