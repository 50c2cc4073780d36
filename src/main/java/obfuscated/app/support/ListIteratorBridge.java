package obfuscated.app.support;

import java.util.ListIterator;

/**
 * Joins ListIterator with TypedIterator and adds no methods.
 */
public interface ListIteratorBridge extends ListIterator, TypedIterator {
}
