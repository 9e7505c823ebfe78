package player;

/** ExoPlayer 2's BasePlayer: its seek. */
public abstract class BasePlayer {
    /** Seeks to positionMs in the item at mediaItemIndex. */
    public abstract void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);
}
