/*
 * A single-constant enum, so COROUTINE_SUSPENDED can be compared by identity.
 */
package obfuscated.app.support;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
