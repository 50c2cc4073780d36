package obfuscated.app.support;

/** The shared default entry. */
public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
