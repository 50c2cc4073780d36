// Stand-in for Google Mobile Ads' rewarded ad: load hands an ad to the callback; show records it and reports the reward.
package obfuscated.app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public final class AdManager {

    public interface LoadCallback {
        void onAdLoaded(AdManager ad);

        void onAdFailedToLoad(String error);
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }

    /** The last ad shown, for checks. */
    public static AdManager lastShown;

    public final String adUnitId;
    public final AdRequest request;

    private AdManager(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /** Loads on the main looper; an empty unit id fails. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad("invalid ad unit id");
            } else {
                callback.onAdLoaded(new AdManager(adUnitId, request));
            }
        });
    }

    /** Shows nothing on screen: the ad counts as watched to the end, so the reward is reported. */
    public void show(Activity activity, RewardListener listener) {
        lastShown = this;
        listener.onUserEarnedReward();
    }
}
