/*
 * Copies any Iterable into a new ArrayList in iteration order; an empty iterable gives an empty
 * list.
 */
package obfuscated.app.support;

import java.util.ArrayList;

/** Collection helpers. */
public final class CollectionUtils {
    public static ArrayList toArrayList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
