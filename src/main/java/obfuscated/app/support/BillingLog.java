package obfuscated.app.support;

import android.content.Intent;

/** The billing client's log and result reader under its other name. */
public final class BillingLog extends BillingHelper {
    public static Result getResult(Intent intent, String tag) {
        return resultFromIntent(intent, tag);
    }
}
