/*
 * Keeps one object in its context field, fixed when constructed.
 */
package obfuscated.app.support;

public final class ModuleHolder {
    public final Object context;

    public ModuleHolder(Object context) {
        this.context = context;
    }
}
