/*
 * Marker interface with no methods; types opt in by implementing it.
 */
package obfuscated.app.support;

public interface Marker2 {
}
