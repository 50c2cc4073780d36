package obfuscated.app.support;

import android.os.Handler;

/** Counts updates and signals its handler. */
public abstract class UpdateTracker {
    public int updateCount;
    public Handler handler;
}
