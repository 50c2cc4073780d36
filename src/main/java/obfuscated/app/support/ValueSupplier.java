/*
 * Produces an object on demand through get, which takes no arguments.
 */
package obfuscated.app.support;

public interface ValueSupplier {
    Object get();
}
