/*
 * Keeps one object, set when constructed and never changed afterwards.
 */
package obfuscated.app.support;

public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }
}
