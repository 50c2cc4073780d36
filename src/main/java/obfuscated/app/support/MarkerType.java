package obfuscated.app.support;

/**
 * Marker interface without members.
 */
public interface MarkerType
{
}
