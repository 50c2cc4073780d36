/*
 * An empty interface, declaring no methods for implementers to provide.
 */
package obfuscated.app.support;

public interface FailureTracker {
}
