package obfuscated.app.support;

/** The ad SDK's shared services. */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DisplayMetricsHelper displayUtils = new DisplayMetricsHelper();
}
