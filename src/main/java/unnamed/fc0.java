package unnamed;

/** Kotlin's check failure: fails with the message. */
public final class fc0 {
    private fc0() {
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
