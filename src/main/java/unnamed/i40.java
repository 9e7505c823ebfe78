package unnamed;

/** Kotlin's failures: a check on an object (prefix, object, suffix) and a missing view. */
public final class i40 {
    private i40() {
    }

    public static void c(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void e(String name) {
        Errors.fail(name);
    }
}
