/*
 * Logs ad SDK messages under the tag Ads: errors together with their throwable, and plain info
 * lines.
 */
package obfuscated.app.support;

import android.util.Log;

/** The ad SDK's log. */
public final class AdLogger {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
