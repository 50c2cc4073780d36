/*
 * Each operation returns a TreeNode. insert orders keys with the caller's comparator, and slice
 * takes start and end bounds.
 */
package obfuscated.app.support;

import java.util.Comparator;

/** A node of an immutable balanced tree. */
public abstract class TreeNode {
    public abstract int getSize();

    public abstract TreeNode slice(int start, int end);

    public abstract TreeNode insert(Object key, Object value, Comparator comparator);

    public abstract TreeNode withFlags(boolean isRed, boolean isBlack);

    public abstract TreeNode normalize();
}
