/*
 * One shared, unmodifiable empty map; adding entries throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's emptyMap. */
public final class EmptyMap {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
