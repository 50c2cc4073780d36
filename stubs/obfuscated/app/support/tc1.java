// Stand-in for Firebase Cloud Messaging's RemoteMessage (minified tc1): the raw bundle E and its data map F.
package obfuscated.app.support;

import android.os.Bundle;

public final class tc1 {

    public final Bundle E;
    /** Built from E on first read by the receiver, then kept. */
    public PayloadMap F;

    public tc1(Bundle bundle) {
        this.E = bundle;
    }
}
