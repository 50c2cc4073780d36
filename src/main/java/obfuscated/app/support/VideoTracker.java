/*
 * An empty interface: it declares no methods, so it only marks types.
 */
package obfuscated.app.support;

public interface VideoTracker {
}
