package tracks;

/** An argument of one of Stream's player callbacks (ExoPlayer 2's Player.Listener) that Stream ignores, so the player sends none. */
public final class VideoSize {
}
