package obfuscated.app.support;

import com.google.android.gms.ads.MobileAds;

/** The ads SDK's initialisation listener of the rewarded-ad screen; nothing waits for it. */
public final class AdCallback implements MobileAds.InitListener {

    @Override
    public void onInitializationComplete() {
    }
}
