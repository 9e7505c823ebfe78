package unnamed;

/** One listener of a {@link ListenerSet}. */
public final class ListenerEntry {
    public final Object listener;
    public boolean removed;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
