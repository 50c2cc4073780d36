/*
 * Live Set view over a backing collection that exposes only the elements the filter accepts. Every
 * operation works directly on the delegate. Reads and counts iterate it and test each element.
 * Adds throw IllegalArgumentException for rejected elements. Removals touch only accepted
 * elements, so rejected ones stay in the delegate. Nothing is cached, so size, isEmpty and toArray
 * each walk the whole delegate and reflect its current contents. Iteration goes through a
 * FilteringIterator, and equality and hash code are computed by CollectionHelpers.
 */
package obfuscated.app.support;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Backing collection; the field is typed as Collection, but the constructor accepts only a
     * Set.
     */
    public final Collection delegate;
    public final ElementFilter predicate;

    public FilteredSet(Set set, ElementFilter filter) {
        this.delegate = set;
        this.predicate = filter;
    }

    @Override
    public final boolean add(Object obj) {
        return addFiltered(obj);
    }

    /**
     * Example: with a filter accepting even numbers, adding 4 reaches the delegate, while adding 3
     * throws and leaves the delegate unchanged.
     */
    public final boolean addFiltered(Object obj) {
        ElementFilter filter = this.predicate;
        if (filter.matches(obj)) {
            return this.delegate.add(obj);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAllFiltered(collection);
    }

    /**
     * Every element is checked before any is added, so one rejected element makes the whole call
     * fail with nothing added.
     */
    public final boolean addAllFiltered(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.predicate.matches(it.next())) {
                throw new IllegalArgumentException();
            }
        }
        return this.delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        clearFiltered();
    }

    /**
     * Clearing the view removes only the elements the filter accepts; rejected elements stay in
     * the delegate.
     */
    public final void clearFiltered() {
        Iterable iterable = this.delegate;
        ElementFilter filter = this.predicate;
        // Random-access lists are compacted in place instead of removing from the middle one
        // element at a time; other collections fall back to removing through the iterator.
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            List list = (List) iterable;
            // Move the kept elements to the front, then cut off the tail
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                // The rejected elements are the ones kept, each shifted down to slot kept.
                if (!filter.matches(element)) {
                    // Example: [1, 2, 3] with an even filter keeps 1 at slot 0, skips 2 and moves
                    // 3 to slot 1, and the tail from index 2 is then cut, leaving [1, 3].
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the kept and index positions are passed to
                            // CollectionHelpers.removeMatchingFrom, and this method returns
                            // without cutting the tail itself.
                            CollectionHelpers.removeMatchingFrom(list, filter, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            // Past kept there are only accepted elements or stale copies of moved ones, so
            // clearing this sublist finishes the removal.
            list.subList(kept, list.size()).clear();
        } else {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (filter.matches(it.next())) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return containsFiltered(obj);
    }

    public final boolean containsFiltered(Object obj) {
        try {
            // A delegate that rejects the argument's type or a null with an exception is treated
            // as not containing it.
            if (!this.delegate.contains(obj)) {
                return false;
            }
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
        ElementFilter filter = this.predicate;
        // An element the delegate holds still counts as absent if the filter rejects it.
        return filter.matches(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return containsAllFiltered(collection);
    }

    public final boolean containsAllFiltered(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!containsFiltered(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return CollectionHelpers.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return CollectionHelpers.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        return isEmptyFiltered();
    }

    public final boolean isEmptyFiltered() {
        Iterator it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        CollectionHelpers.checkNotNull(filter, "predicate");
        int index = 0;
        // Returns false at the first accepted element and true only when none is accepted, which
        // includes an empty delegate.
        while (it.hasNext()) {
            if (!filter.matches(it.next())) {
                index++;
                continue;
            }
            if (index != -1) {
                return false;
            }
            break;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return filteredIterator();
    }

    public final Iterator filteredIterator() {
        Iterator it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        return new FilteringIterator(it, filter);
    }

    @Override
    public final boolean remove(Object obj) {
        return removeFiltered(obj);
    }

    public final boolean removeFiltered(Object obj) {
        // Removing an element the filter rejects returns false and leaves the delegate untouched,
        // even if the delegate holds it.
        return containsFiltered(obj) && this.delegate.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllFiltered(collection);
    }

    public final boolean removeAllFiltered(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            ElementFilter filter = this.predicate;
            // The filter is tested first, so collection.contains is called only for accepted
            // elements.
            if (filter.matches(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllFiltered(collection);
    }

    public final boolean retainAllFiltered(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object next = it.next();
            ElementFilter filter = this.predicate;
            // Only accepted elements missing from the argument are removed; rejected elements
            // survive whatever the argument holds.
            if (filter.matches(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return sizeFiltered();
    }

    public final int sizeFiltered() {
        // Size is recounted on every call, at the cost of a full pass over the delegate.
        Iterator it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        int i = 0;
        while (it.hasNext()) {
            if (filter.matches(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        return copyToArray();
    }

    /**
     * Collecting through the filtering iterator into a list makes the array length equal the
     * accepted count; the cast relies on filteredIterator returning a FilteringIterator.
     */
    public final Object[] copyToArray() {
        Iterator it = filteredIterator();
        ArrayList arrayList = new ArrayList();
        FilteringIterator filtering = (FilteringIterator) it;
        while (filtering.hasMore()) {
            arrayList.add(filtering.takeNext());
        }
        return arrayList.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return copyIntoArray(objArr);
    }

    public final Object[] copyIntoArray(Object[] objArr) {
        Iterator it = filteredIterator();
        ArrayList arrayList = new ArrayList();
        FilteringIterator filtering = (FilteringIterator) it;
        while (filtering.hasMore()) {
            arrayList.add(filtering.takeNext());
        }
        // ArrayList.toArray(T[]) fills the given array if it is large enough, otherwise it
        // allocates a new one of the same component type.
        return arrayList.toArray(objArr);
    }
}
