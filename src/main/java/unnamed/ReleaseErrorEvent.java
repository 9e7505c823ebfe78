/*
 * Delivers to a Player.Listener the error reported when releasing the player times out: an
 * unexpected ExoPlaybackException that wraps an ExoTimeoutException for the release operation and
 * carries the timeout error code.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

/** The listener event of kind 2: the player's release timed out. */
public final class ReleaseErrorEvent {
    public final int kind;

    public ReleaseErrorEvent(int kind) {
        this.kind = kind;
    }

    public void invoke(Player.Listener listener) {
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(
                new ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE), PlaybackException.ERROR_CODE_TIMEOUT));
    }
}
