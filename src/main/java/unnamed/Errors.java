package unnamed;

/** Fails with a NullPointerException carrying the message, as a view binding does for a missing view. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
