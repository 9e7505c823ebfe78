package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's collection helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A mutable list of the items. */
    public static List<Object> asList(Collection<?> items) {
        return new ArrayList<>(items);
    }
}
