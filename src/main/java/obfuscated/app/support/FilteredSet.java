package obfuscated.app.support;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection delegate;
    public final ElementFilter predicate;

    public FilteredSet(Set set, ElementFilter filter) {
        this.delegate = set;
        this.predicate = filter;
    }

    @Override
    public final boolean add(Object element) {
        return addFiltered(element);
    }

    public final boolean addFiltered(Object element) {
        if (this.predicate.matches(element)) {
            return this.delegate.add(element);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAllFiltered(collection);
    }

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

    public final void clearFiltered() {
        Iterable elements = this.delegate;
        ElementFilter filter = this.predicate;
        if (elements instanceof RandomAccess && elements instanceof List) {
            List list = (List) elements;
            // Move the kept elements to the front, then cut off the tail
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                if (!filter.matches(element)) {
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            CollectionHelpers.removeMatchingFrom(list, filter, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
        } else {
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                if (filter.matches(it.next())) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        return containsFiltered(element);
    }

    public final boolean containsFiltered(Object element) {
        try {
            if (!this.delegate.contains(element)) {
                return false;
            }
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
        return this.predicate.matches(element);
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
    public final boolean equals(Object other) {
        return CollectionHelpers.setEquals(this, other);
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
        return new FilteringIterator(this.delegate.iterator(), this.predicate);
    }

    @Override
    public final boolean remove(Object element) {
        return removeFiltered(element);
    }

    public final boolean removeFiltered(Object element) {
        return containsFiltered(element) && this.delegate.remove(element);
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
            if (this.predicate.matches(next) && collection.contains(next)) {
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
            if (this.predicate.matches(next) && !collection.contains(next)) {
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
        Iterator it = this.delegate.iterator();
        ElementFilter filter = this.predicate;
        int count = 0;
        while (it.hasNext()) {
            if (filter.matches(it.next())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        return copyToArray();
    }

    public final Object[] copyToArray() {
        Iterator it = filteredIterator();
        ArrayList elements = new ArrayList();
        FilteringIterator filtering = (FilteringIterator) it;
        while (filtering.hasMore()) {
            elements.add(filtering.takeNext());
        }
        return elements.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return copyIntoArray(array);
    }

    public final Object[] copyIntoArray(Object[] array) {
        Iterator it = filteredIterator();
        ArrayList elements = new ArrayList();
        FilteringIterator filtering = (FilteringIterator) it;
        while (filtering.hasMore()) {
            elements.add(filtering.takeNext());
        }
        return elements.toArray(array);
    }
}
