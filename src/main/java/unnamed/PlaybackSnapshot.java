package unnamed;

/** Media3's PlaybackInfo under the app's names: the state, item, timeline and positions that the player masks. */
public final class PlaybackSnapshot implements Cloneable {
    public int state;
    public SourceHolderSnapshot periodId;
    public SourceHolderSnapshot loadingPeriodId;
    public PlaylistTimeline timeline;
    public boolean offloadSleeping;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackSnapshot(int state, SourceHolderSnapshot periodId, PlaylistTimeline timeline) {
        this.state = state;
        this.periodId = periodId;
        this.loadingPeriodId = periodId;
        this.timeline = timeline;
    }

    public PlaybackSnapshot copy() {
        try {
            return (PlaybackSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** No longer asleep for offload (the position is kept: it is not advanced here). */
    public PlaybackSnapshot withEstimatedPosition() {
        PlaybackSnapshot copy = copy();
        copy.offloadSleeping = false;
        return copy;
    }

    public PlaybackSnapshot withLoadingPeriod(SourceHolderSnapshot periodId) {
        PlaybackSnapshot copy = copy();
        copy.loadingPeriodId = periodId;
        return copy;
    }
}
