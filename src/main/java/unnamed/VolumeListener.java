package unnamed;

import androidx.media3.common.Player;

/** The volume manager's listener on the player (ExoPlayer reports the device volume itself). */
public interface VolumeListener extends Player.Listener {
}
