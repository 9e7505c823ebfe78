package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Media3's Player.Listener under the app's names: the first rendered frame shows the overlay, an error comes as a PlaybackError. */
public interface PlayerListener extends Player.Listener {
    void showOverlay();

    void onPlayerError(PlaybackError error);

    @Override
    default void onRenderedFirstFrame() {
        showOverlay();
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        onPlayerError(new PlaybackError(error));
    }
}
