/*
 * Contract for objects that can be paused and later resumed.
 */
package obfuscated.app.support;

public interface Pausable {
    void pause();

    void resume();
}
