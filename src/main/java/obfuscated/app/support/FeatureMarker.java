/*
 * An interface with no members, so implementing it only adds a type.
 */
package obfuscated.app.support;

public interface FeatureMarker {}
