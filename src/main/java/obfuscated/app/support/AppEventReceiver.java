/*
 * A marker interface: it declares no methods for implementers.
 */
package obfuscated.app.support;

public interface AppEventReceiver {
}
