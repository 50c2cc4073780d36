/*
 * Wraps one int status code, fixed at construction.
 */
package obfuscated.app.support;

/** A status code. */
public final class StatusHolder {
    public final int code;

    public StatusHolder(int code) {
        this.code = code;
    }
}
