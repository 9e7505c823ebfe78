package unnamed;

import androidx.media3.common.text.CueGroup;

/** Media3's CueGroup: the player's current cues. */
public final class CueSet {
    public static final CueSet EMPTY = new CueSet(CueGroup.EMPTY_TIME_ZERO);
    public final CueGroup cues;

    public CueSet(CueGroup cues) {
        this.cues = cues;
    }
}
