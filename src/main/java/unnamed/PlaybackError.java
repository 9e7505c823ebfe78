package unnamed;

import androidx.media3.common.PlaybackException;

/** Media3's PlaybackException as the app's listener gets it. */
public final class PlaybackError extends PlaybackException {
    public PlaybackError(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
    }
}
