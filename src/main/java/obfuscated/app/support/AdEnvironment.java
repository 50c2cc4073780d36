package obfuscated.app.support;

/** The ad SDK's environment helpers. */
public final class AdEnvironment {

    public static final AdEnvironment instance = new AdEnvironment();

    public final DisplayMetricsHelper display = new DisplayMetricsHelper();
}
