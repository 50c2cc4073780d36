// Stand-in for Google Mobile Ads' interstitial ad: load hands an ad to the callback; show records it and reports it closed.
package obfuscated.app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialLoader {

    public interface LoadCallback {
        void onAdLoaded(InterstitialLoader ad);

        void onAdFailedToLoad(String error);
    }

    public interface ContentCallback {
        void onAdDismissedFullScreenContent();

        void onAdFailedToShowFullScreenContent(String error);
    }

    /** The last ad shown, for checks. */
    public static InterstitialLoader lastShown;

    public final String adUnitId;
    public final AdRequest request;
    public ContentCallback contentCallback;

    private InterstitialLoader(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /** Loads on the main looper; an empty unit id fails. */
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onAdFailedToLoad("invalid ad unit id");
            } else {
                callback.onAdLoaded(new InterstitialLoader(adUnitId, request));
            }
        });
    }

    public void setFullScreenContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Shows nothing on screen: the ad counts as shown and closed at once. */
    public void show(Activity activity) {
        lastShown = this;
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
