// Stand-in for the Play Store's install-referrer service interface (the bound service's AIDL).
package obfuscated.app.support;

import android.os.Bundle;
import android.os.RemoteException;

public interface ReferrerServiceApi {

    /** The referrer details of the package named in params ("package_name"). */
    Bundle getInstallReferrer(Bundle params) throws RemoteException;
}
