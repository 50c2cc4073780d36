package obfuscated.app.support;

/** The ad SDK's shared state. */
public final class AdsRuntime {
    public static final AdsRuntime shared = new AdsRuntime();

    public final AdsFlags flags = new AdsFlags();
}
