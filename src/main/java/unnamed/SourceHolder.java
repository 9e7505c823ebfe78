package unnamed;

/** A media source of the playlist with its own uid (the real player prepares it lazily itself). */
public final class SourceHolder {
    public final Object uid = new Object();
    public final MediaSourceBase mediaSource;

    public SourceHolder(MediaSourceBase mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
    }
}
