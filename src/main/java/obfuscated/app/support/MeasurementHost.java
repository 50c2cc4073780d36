package obfuscated.app.support;

/** The measurement host. */
public abstract class MeasurementHost {
    public HostLogger logger;

    /** Throws when the logger was not created. */
    public static void checkInitialized(HostLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public abstract void prepare();
}
