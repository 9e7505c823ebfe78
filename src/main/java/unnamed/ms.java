package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf. */
public final class ms {
    private ms() {
    }

    public static List<Object> b(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
