/*
 * A fixed-size list over a caller-supplied array, with bounds checked against itemCount alone.
 */
package obfuscated.app.support;

/** An ImmutableList backed by the first itemCount slots of an array; EMPTY holds none. */
public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(0, new Object[0]);

    public final int itemCount;
    public final Object[] items;

    /**
     * The array is stored, not copied; an itemCount beyond items.length makes get throw
     * ArrayIndexOutOfBoundsException for the extra indexes.
     */
    public EmptyImmutableList(int itemCount, Object[] items) {
        this.itemCount = itemCount;
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        // Checking itemCount rather than items.length hides any slots past it. For example,
        // itemCount 2 over a four-slot array rejects index 2, and EMPTY rejects every index.
        if (index < 0 || index >= this.itemCount) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.itemCount);
        }
        return this.items[index];
    }

    @Override
    public final int size() {
        return this.itemCount;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
