package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Media3's PlaylistTimeline before the sources are prepared: one window and one period per playlist item. */
public final class PlaylistTimeline {
    public final List<SourceHolderSnapshot> holders;
    public final ShuffleSequence shuffleOrder;
    public final int windowCount;

    public PlaylistTimeline(List<SourceHolderSnapshot> holders, ShuffleSequence shuffleOrder) {
        this.holders = new ArrayList<>(holders);
        this.shuffleOrder = shuffleOrder;
        this.windowCount = holders.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int firstWindowIndex(boolean shuffled) {
        return isEmpty() ? -1 : shuffled ? shuffleOrder.order.getFirstIndex() : 0;
    }

    /** The index of the period with the uid, or -1. */
    public int indexOf(Object uid) {
        for (int i = 0; i < windowCount; i++) {
            if (holders.get(i).uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public int periodCount() {
        return windowCount;
    }
}
