/*
 * Yields an object through its single supply method, with nothing cached.
 */
package obfuscated.app.support;

public interface InstanceSupplier {
    Object supply();
}
