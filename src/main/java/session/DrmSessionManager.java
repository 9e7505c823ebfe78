package session;

/** ExoPlayer 2's DrmSessionManager: a Media3 one; EMPTY supports no DRM. */
public final class DrmSessionManager {
    public static final DrmSessionManager EMPTY = new DrmSessionManager(androidx.media3.exoplayer.drm.DrmSessionManager.DRM_UNSUPPORTED);

    public final androidx.media3.exoplayer.drm.DrmSessionManager manager;

    public DrmSessionManager(androidx.media3.exoplayer.drm.DrmSessionManager manager) {
        this.manager = manager;
    }
}
