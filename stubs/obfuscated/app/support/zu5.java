// Stand-in for the Play Store install-referrer client (minified zu5): connection state and the referrer query.
package obfuscated.app.support;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class zu5 {

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int b;
    /** The application context. */
    public final Object c;
    /** The bound ReferrerServiceApi, once connected. */
    public Object d;
    /** The ServiceConnection (ReferrerServiceListener) used to bind. */
    public Object e;

    public zu5(Context context) {
        this.c = context.getApplicationContext();
    }

    /** Asks the connected service for this package's referrer details, held in the result's extras. */
    public ActionListener getInstallReferrer() throws RemoteException {
        if (b != 2 || d == null || e == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle params = new Bundle();
        params.putString("package_name", ((Context) c).getPackageName());
        return new ActionListener(29, ((ReferrerServiceApi) d).getInstallReferrer(params));
    }
}
