package session;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/** ExoPlayer 2's DrmSessionManager: a Media3 one; EMPTY supports no DRM. */
public final class DrmSession {
    public static final DrmSession EMPTY = new DrmSession(DrmSessionManager.DRM_UNSUPPORTED);

    public final DrmSessionManager manager;

    public DrmSession(DrmSessionManager manager) {
        this.manager = manager;
    }
}
