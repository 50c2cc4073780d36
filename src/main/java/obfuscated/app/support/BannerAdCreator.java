/*
 * Builds banner ad managers for one context, size and ad unit in three ways: a placeholder, a
 * manager created through a ClientApi, and a view created by the ad manager's remote creator. All
 * three use the fields stored by the constructor. The adapter creator is passed on unchanged each
 * time.
 */
package obfuscated.app.support;

import android.content.Context;
import android.os.RemoteException;

public final class BannerAdCreator extends AdCreatorBase {
    public final AdServiceClients adManager;

    public final Context context;

    public final AdSizeParcel adSize;

    public final String adUnitId;

    public final AdapterCreator adapterCreator;

    public BannerAdCreator(AdServiceClients adManager, Context context, AdSizeParcel adSize, String adUnitId, AdapterCreatorImpl adapterCreator) {
        super();

        this.adManager = adManager;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createPlaceholder() {
        // Records the "banner" format against the context before handing back the placeholder,
        // which carries none of the stored fields.
        AdServiceClients.recordAdFormat(context, "banner");
        return new PlaceholderAdManager();
    }

    @Override
    public final Object createAdView(ClientApi creator) throws RemoteException {
        // The context is wrapped in an ObjectWrapper before it crosses the ClientApi call, and a
        // RemoteException from that call propagates to the caller.
        return creator.createBannerAdManager(new ObjectWrapper(context), adSize, adUnitId, adapterCreator, 223712000);
    }

    @Override
    public final Object createAdFromProvider() {
        // remoteCreator must be an AdViewRemoteCreator, or the cast throws ClassCastException.
        return ((AdViewRemoteCreator) adManager.remoteCreator).createBannerView(context, adSize, adUnitId, adapterCreator, 1);
    }
}
