/*
 * Declares no methods; SuspendFrame keeps one as its completion.
 */
package obfuscated.app.support;

public interface SuspendCallback {
}
