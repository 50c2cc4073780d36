package obfuscated.app.support;

import android.content.Context;

/** Makes the task that updates ad debug logging for a context. */
public final class AdDebugUpdater {
    public final Context context;

    public AdDebugUpdater(Context context) {
        this.context = context;
    }

    public AdUpdateTask createTask() {
        return new AdUpdateTask(context);
    }
}
