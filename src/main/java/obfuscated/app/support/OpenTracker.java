/*
 * Declares OpenTracker, an empty interface with no methods to implement.
 */
package obfuscated.app.support;

public interface OpenTracker {
}
