/*
 * Declares no methods; it serves only as a type to implement.
 */
package obfuscated.app.support;

public interface BufferingSource {
}
