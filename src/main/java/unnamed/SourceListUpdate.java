/*
 * Carries a new playlist: its holders, the shuffle order, and the window index and start position
 * in microseconds to begin at. The holders list is kept as given.
 */
package unnamed;

import java.util.List;

/** The playlist sent to the playback engine (message 17). */
public final class SourceListUpdate {
    public final List<SourceHolder> holders;
    public final ShuffleSequence shuffleOrder;
    public final int windowIndex;
    public final long startPositionUs;

    public SourceListUpdate(List<SourceHolder> holders, ShuffleSequence shuffleOrder, int windowIndex, long startPositionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.startPositionUs = startPositionUs;
    }
}
