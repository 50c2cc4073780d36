/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package obfuscated.app.support;

public interface TrackGroups {
}
