/*
 * Base of a read-only, index-based list. The factories return a shared empty instance for zero
 * elements and otherwise wrap an array through createList. copyOf reuses an existing immutable
 * list unless that list is a partial view. Iteration, equality, hashing, search and copying are
 * all built on size and get, and the four index-based mutators throw
 * UnsupportedOperationException.
 */
package obfuscated.app.support;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A random-access {@link List} whose contents never change.
 */
public abstract class ImmutableList extends BaseImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator returned for any empty list, so listIterator creates nothing in that case.
     */
    public static final ImmutableListIterator EMPTY =
            new ImmutableListIterator(0, EmptyImmutableList.EMPTY);

    /** Returns the shared empty list. */
    public static EmptyImmutableList of() {
        return EmptyImmutableList.EMPTY;
    }

    /** Returns an immutable list containing a single element. */
    public static EmptyImmutableList of(Object element) {
        Object[] array = {element};
        KotlinIntrinsics.checkElementsNotNull(1, array);
        return createList(1, array);
    }

    public static EmptyImmutableList of(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] array = {e1, e2, e3, e4, e5};
        KotlinIntrinsics.checkElementsNotNull(5, array);
        return createList(5, array);
    }

    /**
     * Returns an immutable list containing the given elements, in order.
     */
    public static EmptyImmutableList ofArray(Object[] array) {
        if (array.length == 0) {
            return EmptyImmutableList.EMPTY;
        }

        // Cloned so that later writes to the caller's array do not show through the list.
        array = array.clone();
        int length = array.length;
        KotlinIntrinsics.checkElementsNotNull(length, array);
        return createList(length, array);
    }

    /**
     * Returns an immutable list with the elements of the given collection; an immutable
     * collection is reused unless it is a partial view.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof BaseImmutableCollection) {
            ImmutableList list = ((BaseImmutableCollection) collection).asImmutableList();
            // A partial view, such as a result of subList, is copied into a new array holding
            // exactly its elements.
            if (list.isPartialView()) {
                Object[] array = list.toArray();
                return createList(array.length, array);
            }
            return list;
        }

        // By the Collection contract, toArray returns a new array, so no clone is needed on this
        // path.
        Object[] array = collection.toArray();
        int length = array.length;
        KotlinIntrinsics.checkElementsNotNull(length, array);
        return createList(length, array);
    }

    public static EmptyImmutableList createList(int itemCount, Object[] items) {
        // Zero items always yields the shared EMPTY instance, whatever the array holds.
        if (itemCount == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new EmptyImmutableList(itemCount, items);
    }

    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder(0);
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final ImmutableListIterator listIterator(int index) {
        // The index may range from 0 to size inclusive; an empty list gets the shared EMPTY
        // iterator.
        KotlinIntrinsics.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY;
        }
        return new ImmutableListIterator(index, this);
    }

    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }

        List<?> that = (List<?>) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }

        // Random-access lists are compared by index, and other lists by stepping both iterators
        // together.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!KotlinIntrinsics.equal(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            ListIteratorBridge thisIterator = listIterator(0);
            Iterator thatIterator = that.iterator();
            // The loop returns true only when both iterators run out together; a mismatch, or the
            // other list running out first, ends it with false.
            do {
                if (!thisIterator.hasNext()) {
                    return !thatIterator.hasNext();
                }
            }
            while (thatIterator.hasNext() && KotlinIntrinsics.equal(thisIterator.next(), thatIterator.next()));
            return false;
        }
    }

    public final int hashCode() {
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Uses the same formula as List.hashCode: [1, 2] gives 31 * (31 + 1) + 2 = 994.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final TypedIterator typedIterator() {
        return listIterator(0);
    }

    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public int copyInto(int index, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[index + i] = get(i);
        }
        return index + size;
    }

    public final int indexOf(Object object) {
        // Null is never found, so contains(null) is also false.
        if (object == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public ImmutableList subList(int fromIndex, int toIndex) {
        // The full range returns this list and an empty range returns the shared empty list. Any
        // other range gives an ImmutableSubList over this list; subList(1, 3) of five elements has
        // offset 1 and length 2.
        KotlinIntrinsics.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        switch (length) {
            case 0:
                return EmptyImmutableList.EMPTY;
            default:
                return new ImmutableSubList(this, fromIndex, length);
        }
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
