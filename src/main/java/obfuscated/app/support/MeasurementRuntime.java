package obfuscated.app.support;

/** The measurement runtime's parts. */
public abstract class MeasurementRuntime {
    public MeasurementPrefs prefs;
    public WallClock clock;
    public Config config;
    public WorkerScheduler scheduler;

    /** Flag values, per app. */
    public abstract static class Config {
        public abstract long getLong(String appId, FlagEntry flag);
    }

    /** Throws when the prefs are not set up. */
    public static void requireInitialized(MeasurementPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when there is no worker. */
    public static void requireActive(WorkerScheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public abstract boolean isDisabled();
}
