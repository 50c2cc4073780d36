/*
 * Builds a banner ad manager for an ad unit; may throw RemoteException.
 */
package obfuscated.app.support;

import android.os.RemoteException;

public interface ClientApi {
    Object createBannerAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version) throws RemoteException;
}
