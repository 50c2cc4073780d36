package obfuscated.app.support;

import java.util.List;
import java.util.Set;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Finishes removing the filter's matches from list when elements cannot be moved: list[from]
     * and the matches after it are dropped from the end, then the slots [to, from) left behind.
     */
    public static void removeMatchingFrom(List list, ElementFilter filter, int to, int from) {
        for (int i = list.size() - 1; i > from; i--) {
            if (filter.matches(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = from - 1; i >= to; i--) {
            list.remove(i);
        }
    }

    /** Set equality: the other object is a set of the same size holding all of set's elements. */
    public static boolean setEquals(Set set, Object other) {
        if (set == other) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set otherSet = (Set) other;
        try {
            return set.size() == otherSet.size() && set.containsAll(otherSet);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    /** Sum of the elements' hash codes, as Set.hashCode defines it. */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    public static Object checkNotNull(Object object, String name) {
        if (object == null) {
            throw new NullPointerException(name);
        }
        return object;
    }
}
