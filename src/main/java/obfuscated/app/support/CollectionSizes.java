package obfuscated.app.support;

import java.util.Collection;

/** Collection size helpers. */
public final class CollectionSizes {
    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
