package obfuscated.app.support;

import android.content.SharedPreferences;

/** A notification timer kept in its own SharedPreferences: when it last started, and whether it is on. */
public class TimerPrefs {

    /** The SharedPreferences holding this timer. */
    public final Object prefs;

    public TimerPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setTimestamp(long timeMillis) {
        ((SharedPreferences) prefs).edit().putLong("timestamp", timeMillis).apply();
    }

    public void setEnabled(boolean enabled) {
        ((SharedPreferences) prefs).edit().putBoolean("enabled", enabled).apply();
    }
}
