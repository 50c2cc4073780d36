package obfuscated.app.support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Reads billing results from intents and logs for the billing client. */
public class BillingHelper {
    /** A billing response code with its debug message. */
    public static final class Result {
        public final int responseCode;
        public final String debugMessage;

        public Result(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }
    }

    /** The response code in the intent's "RESPONSE_CODE" extra (0, OK, when absent); a null intent gives 6, ERROR. */
    public static Result resultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            warn(tag, "Got null intent!");
            return new Result(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        int responseCode = extras == null ? 0 : extras.getInt("RESPONSE_CODE", 0);
        String debugMessage = extras == null ? "" : extras.getString("DEBUG_MESSAGE", "");
        return new Result(responseCode, debugMessage);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
