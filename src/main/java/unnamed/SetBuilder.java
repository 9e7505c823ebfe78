package unnamed;

import java.util.LinkedHashSet;

/** The set Kotlin's buildSet fills, in insertion order. */
public final class SetBuilder extends LinkedHashSet<Object> {
}
