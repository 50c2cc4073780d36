package obfuscated.app.support;

import java.util.AbstractCollection;

/** A collection whose contents never change. */
public abstract class BaseImmutableCollection extends AbstractCollection {
    public abstract ImmutableList asImmutableList();

    /** True when this is a view into a larger backing array. */
    public abstract boolean isPartialView();

    /** Copies the elements into dest from index on and returns the next free slot. */
    public abstract int copyInto(int index, Object[] dest);
}
