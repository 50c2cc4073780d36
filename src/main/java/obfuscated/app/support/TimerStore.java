package obfuscated.app.support;

import android.content.SharedPreferences;

/** The second notification timer; the same store as TimerPrefs over another preferences file. */
public final class TimerStore extends TimerPrefs {

    public TimerStore(SharedPreferences prefs) {
        super(prefs);
    }
}
