/*
 * Adds nothing to Iterator; it is a raw, untyped Iterator subtype.
 */
package obfuscated.app.support;

import java.util.Iterator;

public interface TypedIterator extends Iterator {
}
