/*
 * Starts a call whose outcome is handed to the given ResumingCallback.
 */
package obfuscated.app.support;

public interface AsyncCall {
    void enqueue(ResumingCallback callback);
}
