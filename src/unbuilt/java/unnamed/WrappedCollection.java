/*
 * Presents the values stored under one key of a RootMap as a List, keeping the map and its running
 * element count in step with each change. Reads and most writes first call refreshFromOwner. That
 * lets a top-level view adopt the collection the map now holds for its key, and makes a sublist
 * throw ConcurrentModificationException once its parent's backing collection has been replaced.
 * Writes change rootMap.size by the difference in element count. syncToOwner puts the collection
 * into the map when it goes from empty to non-empty, and removeIfEmpty drops the key when it
 * becomes empty.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
   /**
    * Holds the top-level view for a sublist and is null for a top-level view. Map updates are
    * forwarded through it.
    */
   public final WrappedCollection ancestor;

   /**
    * The parent's backing collection, captured at construction. refreshFromOwner compares it by
    * identity to detect a replacement.
    */
   public final Collection ancestorDelegate;

   /**
    * Not final, because refreshFromOwner may swap in the collection the map holds for key.
    */
   public Collection delegate;

   public final Object key;

   /**
    * Always the same object as root. Both names are used when updating the count.
    */
   public final RootMap owner;

   public final RootMap root;

   public WrappedCollection(final RootMap root, final Object key, List delegate, final WrappedCollection ancestor) {
      super();
      this.root = root;
      this.owner = this.root;
      this.key = key;
      this.delegate = delegate;
      this.ancestor = ancestor;
      Collection parentDelegate;
      if (ancestor == null) {
         parentDelegate = null;
      } else {
         parentDelegate = ancestor.delegate;
      }

      this.ancestorDelegate = parentDelegate;
   }

   /**
    * A sublist forwards this call upward, so the map receives the whole list for the key, never a
    * sublist.
    */
   public final void syncToOwner() {
      WrappedCollection parent = this.ancestor;
      if (parent != null) {
         parent.syncToOwner();
      } else {
         this.owner.map.put(this.key, this.delegate);
      }

   }

   @Override
   public final void add(final int index, final Object element) {
      this.refreshFromOwner();
      // Emptiness is read after the refresh and before the insert, so only the first element puts
      // the collection into the map. For example, adding to an empty view raises rootMap.size by
      // one and then calls syncToOwner.
      final boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, element);
      RootMap rootMap = this.root;
      ++rootMap.size;
      if (wasEmpty) {
         this.syncToOwner();
      }

   }

   @Override
   public final boolean add(final Object element) {
      this.refreshFromOwner();
      final boolean wasEmpty = this.delegate.isEmpty();
      final boolean added = this.delegate.add(element);
      // If the delegate rejects the element, the count and the map are left untouched.
      if (added) {
         RootMap rootMap = this.owner;
         ++rootMap.size;
         if (wasEmpty) {
            this.syncToOwner();
         }
      }

      return added;
   }

   @Override
   public final boolean addAll(final int index, final Collection collection) {
      if (collection.isEmpty()) {
         return false;
      } else {
         // size() performs the refresh here. The count grows by the measured difference rather
         // than by collection.size().
         final int oldSize = this.size();
         final boolean changed = ((List)this.delegate).addAll(index, collection);
         if (changed) {
            final int sizeIncrease = this.delegate.size() - oldSize;
            RootMap rootMap = this.root;
            rootMap.size += sizeIncrease;
            if (oldSize == 0) {
               this.syncToOwner();
            }
         }

         return changed;
      }
   }

   @Override
   public final boolean addAll(final Collection collection) {
      if (collection.isEmpty()) {
         return false;
      } else {
         final int oldSize = this.size();
         final boolean changed = this.delegate.addAll(collection);
         if (changed) {
            final int sizeIncrease = this.delegate.size() - oldSize;
            RootMap rootMap = this.owner;
            rootMap.size += sizeIncrease;
            if (oldSize == 0) {
               this.syncToOwner();
            }
         }

         return changed;
      }
   }

   public final void refreshFromOwner() {
      WrappedCollection parent = this.ancestor;
      if (parent != null) {
         parent.refreshFromOwner();
         if (parent.delegate != this.ancestorDelegate) {
            throw new ConcurrentModificationException();
         }
      } else if (this.delegate.isEmpty()) {
         final Collection stored = (Collection)this.owner.map.get(this.key);
         if (stored != null) {
            this.delegate = stored;
            return;
         }
      }

   }

   public final void removeIfEmpty() {
      final WrappedCollection parent = this.ancestor;
      if (parent != null) {
         parent.removeIfEmpty();
      } else if (this.delegate.isEmpty()) {
         this.owner.map.remove(this.key);
      }

   }

   @Override
   public final void clear() {
      // size() refreshes first. An already empty view returns without touching the map or the
      // count.
      final int oldSize = this.size();
      if (oldSize == 0) {
         return;
      } else {
         this.delegate.clear();
         RootMap rootMap = this.owner;
         rootMap.size -= oldSize;
         this.removeIfEmpty();
      }
   }

   @Override
   public final boolean contains(final Object element) {
      this.refreshFromOwner();
      return this.delegate.contains(element);
   }

   @Override
   public final boolean containsAll(final Collection collection) {
      this.refreshFromOwner();
      return this.delegate.containsAll(collection);
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else {
         this.refreshFromOwner();
         // equals and hashCode are those of the backing list, so this view equals any List holding
         // the same elements in the same order.
         return this.delegate.equals(other);
      }
   }

   @Override
   public final Object get(final int index) {
      this.refreshFromOwner();
      return ((List)this.delegate).get(index);
   }

   @Override
   public final int hashCode() {
      this.refreshFromOwner();
      return this.delegate.hashCode();
   }

   @Override
   public final int indexOf(final Object element) {
      this.refreshFromOwner();
      return ((List)this.delegate).indexOf(element);
   }

   @Override
   public final Iterator iterator() {
      this.refreshFromOwner();
      return new WrappedIterator(this);
   }

   @Override
   public final int lastIndexOf(final Object element) {
      this.refreshFromOwner();
      return ((List)this.delegate).lastIndexOf(element);
   }

   @Override
   public final ListIterator listIterator() {
      this.refreshFromOwner();
      return new WrappedListIterator(this);
   }

   @Override
   public final ListIterator listIterator(final int index) {
      this.refreshFromOwner();
      return new WrappedListIterator(this, index);
   }

   @Override
   public final Object remove(final int index) {
      this.refreshFromOwner();
      final Object removed = ((List)this.delegate).remove(index);
      RootMap rootMap = this.root;
      // Decremented without a check, because List.remove(int) either removes one element or throws
      // before this line.
      --rootMap.size;
      this.removeIfEmpty();
      return removed;
   }

   @Override
   public final boolean remove(final Object element) {
      this.refreshFromOwner();
      final boolean removed = this.delegate.remove(element);
      if (removed) {
         RootMap rootMap = this.owner;
         --rootMap.size;
         this.removeIfEmpty();
      }

      return removed;
   }

   @Override
   public final boolean removeAll(final Collection collection) {
      if (collection.isEmpty()) {
         return false;
      } else {
         final int oldSize = this.size();
         final boolean changed = this.delegate.removeAll(collection);
         if (changed) {
            final int newSize = this.delegate.size();
            RootMap rootMap = this.owner;
            // newSize - oldSize is negative here. For example, removing two of five elements
            // lowers the count by 2.
            rootMap.size += newSize - oldSize;
            this.removeIfEmpty();
         }

         return changed;
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      final int oldSize = this.size();
      final boolean changed = this.delegate.retainAll(collection);
      if (changed) {
         final int newSize = this.delegate.size();
         RootMap rootMap = this.owner;
         rootMap.size += newSize - oldSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   @Override
   public final Object set(final int index, final Object element) {
      this.refreshFromOwner();
      // Replacing an element leaves the count unchanged, so no map update is needed.
      return ((List)this.delegate).set(index, element);
   }

   @Override
   public final int size() {
      this.refreshFromOwner();
      return this.delegate.size();
   }

   @Override
   public final List subList(final int fromIndex, final int toIndex) {
      this.refreshFromOwner();
      final List subList = ((List)this.delegate).subList(fromIndex, toIndex);
      // A sublist of a sublist is parented to the top-level view, not to this one.
      WrappedCollection ancestor = this.ancestor;
      WrappedCollection parent = ancestor;
      if (ancestor == null) {
         parent = this;
      }

      final RootMap rootMap = this.root;
      final Object key = this.key;
      if (subList instanceof RandomAccess) {
         return new WrappedRandomAccessList(rootMap, key, subList, parent);
      } else {
         return new WrappedCollection(rootMap, key, subList, parent);
      }
   }

   @Override
   public final String toString() {
      this.refreshFromOwner();
      return this.delegate.toString();
   }
}
