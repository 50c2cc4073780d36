/*
 * A predicate on one element; FilteringIterator keeps only the elements it matches.
 */
package obfuscated.app.support;

public interface ElementFilter {
    boolean matches(Object element);
}
