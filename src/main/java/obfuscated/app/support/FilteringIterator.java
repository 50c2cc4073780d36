/*
 * Wraps a source iterator and buffers at most one matched element, so hasNext may be called
 * repeatedly without skipping any element. remove is not overridden, so it throws
 * UnsupportedOperationException.
 */
package obfuscated.app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the elements of another iterator that the filter matches. */
public final class FilteringIterator implements Iterator {
    public final Iterator source;
    public final ElementFilter filter;
    private Object pending;
    private boolean hasPending;

    public FilteringIterator(Iterator source, ElementFilter filter) {
        this.source = source;
        this.filter = filter;
    }

    public final boolean hasMore() {
        // Consumes source elements until one matches or the source runs out; rejected elements are
        // dropped for good.
        while (!this.hasPending && this.source.hasNext()) {
            Object element = this.source.next();
            if (this.filter.matches(element)) {
                this.pending = element;
                this.hasPending = true;
            }
        }
        return this.hasPending;
    }

    public final Object takeNext() {
        if (!hasMore()) {
            throw new NoSuchElementException();
        }
        // Clearing the buffer lets the next hasMore fetch a fresh element and drops the reference
        // to the one returned.
        Object element = this.pending;
        this.pending = null;
        this.hasPending = false;
        return element;
    }

    @Override
    public final boolean hasNext() {
        return hasMore();
    }

    @Override
    public final Object next() {
        return takeNext();
    }
}
