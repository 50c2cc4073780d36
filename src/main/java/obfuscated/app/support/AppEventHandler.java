/*
 * Called with the name of an app event and its info text.
 */
package obfuscated.app.support;

public interface AppEventHandler {
    void onAppEvent(String name, String info);
}
