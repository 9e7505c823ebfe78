/*
 * Iterates in one of two modes chosen by the constructor. Kind 0 walks a MapSource's sequence and
 * returns each item passed through its mapper. Kind 1 walks a view tree depth-first, returning
 * each view before its descendants, with source holding a stack of parent-level iterators to
 * resume. Both modes reject remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class NestedIterator implements Iterator, IteratorMarker {
    /**
     * The level being read now; in kind 1 it changes as next descends into a view group or climbs
     * back up.
     */
    public Iterator currentIterator;
    public final Object source;
    public final int kind;

    public NestedIterator(MapSource mapSource) {
        kind = 0;
        source = mapSource;

        currentIterator = ((Sequence) mapSource.items).iterator();
    }

    public NestedIterator(Iterator iterator) {
        kind = 1;
        iterator.getClass();
        this.source = new ArrayList<>();
        this.currentIterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return currentIterator.hasNext();
            default:
                return currentIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = kind;
        Object obj = source;
        
        switch (i) {
            
            case 0:
                Object next = currentIterator.next();
                
                return ((Mapper) ((MapSource) obj).mapper).apply(next);
            default:
                // Suppose the root iterator covers views A and B, and A's group iterator yields C:
                // next returns A and pushes the root iterator, then returns C, finds that level
                // done and pops back to the root, then returns B.
                Object thisView = currentIterator.next();
                
                ArrayList stack = (ArrayList) obj;
                
                View view = (View) thisView;
                
                view.getClass();
                Iterator childIterator = null;
                ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
                
                if (group != null)
                    childIterator = new ViewTreeIterator(3, group);
                
                // Descend into children first; otherwise climb back up to the next unfinished level.
                if (childIterator != null && childIterator.hasNext()) {
                    stack.add(currentIterator);
                    currentIterator = childIterator;
                } else {
                    // Exhausted levels are popped at once, so the current iterator reports no next
                    // element only after every level is done.
                    while (!currentIterator.hasNext() && !stack.isEmpty()) {
                        currentIterator = (Iterator) ListUtils.last(stack);
                        ListOps.removeLast(stack);
                    }
                }
                
                return thisView;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
