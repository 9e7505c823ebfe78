package unnamed;

/** Kotlin's buildSet: the filled builder is the set. */
public final class SetOps {
    private SetOps() {
    }

    public static SetBuilder build(SetBuilder builder) {
        return builder;
    }
}
