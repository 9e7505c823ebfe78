/*
 * Wraps one item in a one-element immutable list; a null item throws NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList.of. */
public final class ImmutableItems {
    private ImmutableItems() {
    }

    public static FixedArrayList of(Object item) {
        return new FixedArrayList(ImmutableList.of(item));
    }
}
