/*
 * Declares no fields or methods, so its instances carry no state.
 */
package obfuscated.app.support;

public final class KeyStoreHolder {
}
