/*
 * Holds one option's name, default value, required flag and integer type code. All four are fixed
 * in the constructor and can't change, and subclasses build on them.
 */
package obfuscated.app.support;

/** A named option with its default value. */
public abstract class OptionBase {
    public final String name;
    public final Object defaultValue;
    public final boolean required;
    public final int type;

    public OptionBase(String name, Object defaultValue, boolean required, int type) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
        this.type = type;
    }
}
