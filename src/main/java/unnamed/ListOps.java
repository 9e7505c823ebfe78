package unnamed;

import java.util.List;

/** Kotlin's buildList: the filled builder is the list. */
public final class ListOps {
    private ListOps() {
    }

    public static List<Object> build(MutableListBuilder builder) {
        return builder;
    }
}
