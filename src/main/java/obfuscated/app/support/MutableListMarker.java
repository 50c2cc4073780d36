/*
 * Declares MutableListMarker, an empty interface that asks nothing of the classes that implement
 * it.
 */
package obfuscated.app.support;

public interface MutableListMarker {
}
