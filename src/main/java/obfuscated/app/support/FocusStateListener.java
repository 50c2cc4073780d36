/*
 * A callback with no arguments, invoked when a focus state changes.
 */
package obfuscated.app.support;

public interface FocusStateListener {
    void onFocusStateChanged();
}
