/*
 * Writes the ad SDK's messages to Logcat under the tag Ads: error and logFailure at error level,
 * logRemoteFailure only as a warning.
 */
package obfuscated.app.support;

import android.util.Log;

/** The ad SDK's log. */
public final class AdLog {

    public static final String TAG = "Ads";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logFailure(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
