/*
 * Binds a flag name and its boxed default to the FlagFactory that created it; that factory's
 * entries carry names already prefixed.
 */
package obfuscated.app.support;

/** A named flag with its default value. */
public final class FlagEntry {
    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;

    public FlagEntry(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
