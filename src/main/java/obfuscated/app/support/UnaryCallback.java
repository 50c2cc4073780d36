/*
 * One function from an Object to an Object, called through invoke.
 */
package obfuscated.app.support;

public interface UnaryCallback {
    Object invoke(Object argument);
}
