package unnamed;

/** A class as a lock object: the same for every call (Kotlin's class reference). */
public final class ClassRef {
    private ClassRef() {
    }

    public static Object of(Class<?> type) {
        return type;
    }
}
