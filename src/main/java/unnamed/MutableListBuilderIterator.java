/*
 * Walks a list in both directions with a cursor index, like a standard ListIterator, but rejects
 * every change: remove, set and add all throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over a built list. */
public final class MutableListBuilderIterator implements ListIterator<Object> {
    private final List<Object> list;
    /**
     * The cursor sits between elements. next returns list[index] and then advances, and previous
     * steps back first. For example, at index 2 next gives element 2 and leaves the cursor at 3.
     */
    private int index;

    public MutableListBuilderIterator(List<Object> list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
