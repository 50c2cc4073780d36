/*
 * An empty interface with no methods; it only marks a type.
 */
package obfuscated.app.support;

public interface TrackChoice {
}
