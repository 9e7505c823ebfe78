package unnamed;

/** An item of the player's playlist as the timeline sees it: its uid and source. */
public final class SourceHolderSnapshot {
    public final Object uid;
    public final MediaSourceBase mediaSource;

    public SourceHolderSnapshot(Object uid, MediaSourceBase mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }
}
