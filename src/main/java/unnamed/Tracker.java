package unnamed;

/** A piece of work that is active until it finishes. */
public interface Tracker {
    boolean isActive();

    boolean isFinished();
}
