/*
 * Holds an app id, event name and parameter Bundle until the task runs, then dispatches on kind.
 * Only kind 15 does work, handing the three values to the adapter's target; every other kind
 * returns doing nothing.
 */
package obfuscated.app.support;

import android.os.Bundle;

/** Work posted to the measurement worker; kind 15 logs an event there. */
public final class DeferredTask implements Runnable {
    public final WrapperAdapter adapter;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public DeferredTask(WrapperAdapter adapter, String appId, String name, Bundle params, int kind) {
        this.adapter = adapter;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The cast throws ClassCastException if the adapter's target is not a
            // MeasurementService.
            case 15:
                ((MeasurementService) adapter.target).logEventOnWorker(appId, name, params);
                return;
            default:
                return;
        }
    }
}
