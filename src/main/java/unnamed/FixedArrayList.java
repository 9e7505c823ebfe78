/*
 * Wraps a Guava ImmutableList and caches its size.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList: its items and size. */
public final class FixedArrayList {
    /**
     * One shared empty list.
     */
    public static final FixedArrayList EMPTY = new FixedArrayList(ImmutableList.of());
    public final ImmutableList items;
    public final int size;

    public FixedArrayList(ImmutableList items) {
        this.items = items;
        // The size is computed once; this is safe because the list cannot change.
        this.size = items.size();
    }

    public Object get(int index) {
        // An out-of-range index throws IndexOutOfBoundsException.
        return items.get(index);
    }
}
