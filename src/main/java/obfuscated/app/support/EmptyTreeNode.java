/*
 * Tree node that carries only a size and answers every structural operation by returning itself.
 */
package obfuscated.app.support;

import java.util.Comparator;

public final class EmptyTreeNode extends TreeNode {
    public final int size;

    public EmptyTreeNode(int size) {
        this.size = size;
    }

    @Override
    public final int getSize() {
        return size;
    }

    /**
     * Slicing, inserting, changing flags and normalising all return this same instance, and size
     * is final, so the node never changes after construction.
     */
    @Override
    public final TreeNode slice(int start, int end) {
        return this;
    }

    @Override
    public final TreeNode insert(Object key, Object value, Comparator comparator) {
        return this;
    }

    @Override
    public final TreeNode withFlags(boolean isRed, boolean isBlack) {
        return this;
    }

    @Override
    public final TreeNode normalize() {
        return this;
    }
}
