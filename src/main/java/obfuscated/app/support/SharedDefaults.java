package obfuscated.app.support;

/** Shared default values. */
public final class SharedDefaults {
    public static final Object defaultValue = new Object();
}
