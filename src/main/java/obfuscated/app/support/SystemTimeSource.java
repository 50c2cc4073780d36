package obfuscated.app.support;

import android.os.SystemClock;

/** Time since boot, from the system clock. */
public final class SystemTimeSource implements TimeSource {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
