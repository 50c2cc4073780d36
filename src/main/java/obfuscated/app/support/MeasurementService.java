package obfuscated.app.support;

import android.os.Bundle;

/** The measurement service: its host, and the worker its events are logged on. */
public abstract class MeasurementService {
    public MeasurementHost host;

    public abstract WorkerScheduler getScheduler();

    /** Logs the event; runs on the worker thread. */
    public abstract void logEventOnWorker(String appId, String name, Bundle params);
}
