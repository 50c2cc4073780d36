/*
 * Acts as both the load callback and the full-screen callback of one interstitial. After loading
 * it shows the ad. A failed load, a failed show or a dismissal each finishes the activity.
 */
package obfuscated.app.support;

import android.app.Activity;

/** Shows the loaded interstitial and finishes the screen once it is closed or fails. */
public final class InterstitialCallback implements InterstitialLoader.LoadCallback, InterstitialLoader.ContentCallback {

    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialLoader ad) {
        // Registers itself before show so that dismissal or a failed show reaches this object.
        ad.setFullScreenContentCallback(this);
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        activity.finish();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        activity.finish();
    }
}
