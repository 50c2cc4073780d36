/*
 * Declares no methods, so implementing it only gives a class this shared type.
 */
package obfuscated.app.support;

public interface LoadTracker {
}
