/*
 * Log helpers for the install-referrer setup, all tagged "InstallReferrerClient", plus a null
 * check that throws NullPointerException.
 */
package obfuscated.app.support;

import android.util.Log;

/** Log lines of the install-referrer setup, and a null check. */
public final class ReferrerLog {

    public static final String TAG = "InstallReferrerClient";

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * The value is returned, so the check can wrap an argument inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
