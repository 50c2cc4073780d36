/*
 * Makes a banner ad view from a context, a size, a unit ID, an adapter creator and a version.
 */
package obfuscated.app.support;

import android.content.Context;

public interface AdViewRemoteCreator {
    Object createBannerView(Context context, AdSizeParcel adSize, String adUnitId, AdapterCreator adapterCreator, int version);
}
