/*
 * Presents a window of a parent list without copying it, turning each local index into a parent
 * index.
 */
package obfuscated.app.support;

/** A view of length elements of a parent ImmutableList, starting at offset. */
public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against length, not the parent's size, so the parent cannot be read
        // outside the window.
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.length);
        }
        // With offset 3 and length 2, get(1) reads parent.get(4).
        return this.parent.get(this.offset + index);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        // Reports true because the elements belong to a larger list.
        return true;
    }
}
