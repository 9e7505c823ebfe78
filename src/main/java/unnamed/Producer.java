package unnamed;

/** Makes the value of a {@link LazyValue} when it is first read. */
public interface Producer {
    Object produce();
}
