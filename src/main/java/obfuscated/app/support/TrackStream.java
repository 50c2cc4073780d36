/*
 * A marker interface with no methods of its own.
 */
package obfuscated.app.support;

public interface TrackStream {
}
