/*
 * Adapts an HttpCall into an object of the implementer's choosing.
 */
package obfuscated.app.support;

public interface CallConverter {
    Object adapt(HttpCall call);
}
