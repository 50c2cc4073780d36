/*
 * Walks an ImmutableList both ways from a start index and rejects every change to the list. It
 * keeps a single cursor, position, which is the index that next would return; previous steps back
 * first, then reads. At position 2, next returns element 2 and leaves position 3; a following
 * previous returns element 2 again.
 */
package obfuscated.app.support;

import java.util.NoSuchElementException;

/** Read-only iterator over an ImmutableList, starting at a given position. */
public final class ImmutableListIterator implements ListIteratorBridge {
    public final ImmutableList list;
    public int position;

    public ImmutableListIterator(int position, ImmutableList list) {
        this.position = position;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        // Reads the list's size on each call instead of caching it.
        return this.position < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads the element at the cursor, then moves the cursor forward.
        return this.list.get(this.position++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves the cursor back first, so previous returns the element just before the cursor.
        return this.list.get(--this.position);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list.
        return this.position - 1;
    }

    /**
     * The remove, set and add methods all throw, because the list cannot change.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }
}
