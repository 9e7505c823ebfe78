package unnamed;

/** Holds a tracker; SwitchFactory case 8 tells whether its work is over. */
public final class Holder {
    public final Tracker tracker;

    public Holder(Tracker tracker) {
        this.tracker = tracker;
    }
}
