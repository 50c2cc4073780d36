// Stand-in for Google Play Billing's ProxyBillingActivityV2: only the result receivers the app's files reach.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Told the result of the alternative-billing-only dialog. */
    public ResultReceiver Z;
    /** Told the result of the external-offer dialog. */
    public ResultReceiver a0;
}
