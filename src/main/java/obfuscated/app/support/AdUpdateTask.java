/*
 * A task that switches ad debug logging on; it sets the shared flag while holding
 * AdDebugState.LOCK, the lock its readers also take.
 */
package obfuscated.app.support;

import android.content.Context;

/** Turns ad debug logging on. */
public final class AdUpdateTask implements Runnable {
    public final Context context;

    public AdUpdateTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (AdDebugState.LOCK) {
            AdDebugState.enabled = true;
        }
    }
}
