package unnamed;

/** An in-memory byte buffer. */
public final class MemoryBuffer {
}
