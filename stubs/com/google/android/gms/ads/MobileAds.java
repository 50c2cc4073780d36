// Stand-in for Google Mobile Ads' SDK entry: initialisation only, no ad network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Told when initialisation has finished. */
    public interface InitListener {
        void onInitializationComplete();
    }

    private static final MobileAds instance = new MobileAds();

    public boolean initialized;

    public static MobileAds getInstance() {
        return instance;
    }

    /** Initialises the ads SDK and reports completion to the listener. */
    public void initialize(Context context, InitListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
