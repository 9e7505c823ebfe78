package androidx.lifecycle;

/** ExoPlayer 2's BasePlayer: its seek. */
public abstract class p_2 {
    /** Seeks to positionMs in the item at mediaItemIndex. */
    public abstract void t(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);
}
