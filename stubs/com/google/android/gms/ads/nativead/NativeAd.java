// Stand-in for Google Mobile Ads' native ad: load hands an ad for the unit id to the callback on the main looper; it carries no creative.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class NativeAd {

    public interface LoadCallback {
        void onNativeAdLoaded(NativeAd ad);

        void onAdFailedToLoad(String error);
    }

    public final String adUnitId;

    private NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads on the main looper; an empty unit id fails. */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad("invalid ad unit id");
            } else {
                callback.onNativeAdLoaded(new NativeAd(adUnitId));
            }
        });
    }
}
