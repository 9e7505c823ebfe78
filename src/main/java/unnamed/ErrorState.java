package unnamed;

/** A disk cache's journal after a failure: writes go to the buffer only. */
public final class ErrorState {
    public final MemoryBuffer buffer;

    public ErrorState(MemoryBuffer buffer) {
        this.buffer = buffer;
    }
}
