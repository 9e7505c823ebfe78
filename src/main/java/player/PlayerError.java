package player;

/** ExoPlayer 2's PlaybackException: the player's error, with Media3's as its cause. */
public final class PlayerError extends Exception {
    public PlayerError(Throwable cause) {
        super(cause);
    }
}
