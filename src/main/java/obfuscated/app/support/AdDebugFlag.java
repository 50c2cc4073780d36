package obfuscated.app.support;

/** The ad SDK's switch for following the developer-settings toggle with debug logging; off by default. */
public final class AdDebugFlag {
    public static final AdDebugFlag INSTANCE = new AdDebugFlag(Boolean.FALSE);

    public final Object value;

    public AdDebugFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
