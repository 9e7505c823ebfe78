package unnamed;

/** An image request's result. */
public interface Outcome {
}
