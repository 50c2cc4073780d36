/*
 * Fills the editor's ad slots. loadAdmob starts a native ad load with this object as its callback
 * and at once puts a fresh banner into the banner slot; the native slot stays as it was until
 * onNativeAdLoaded shows the ad or onAdFailedToLoad hides the slot. loadHouseAd is the other path,
 * placing a house-banner WebView in its own slot. The slots are given at construction, and each
 * load replaces whatever its slot held.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/** Fills the editor's ad slots: the AdMob native ad and banner, or the house banner. */
public final class AdMediator implements NativeAd.LoadCallback {
    public final Activity activity;
    public final ViewGroup nativeAdLayout;
    public final ViewGroup bannerLayout;
    public final ViewGroup houseAdLayout;
    public final TemplateView nativeAdView;

    public AdMediator(Activity activity, ViewGroup nativeAdLayout, ViewGroup bannerLayout, ViewGroup houseAdLayout, TemplateView nativeAdView) {
        this.activity = activity;
        this.nativeAdLayout = nativeAdLayout;
        this.bannerLayout = bannerLayout;
        this.houseAdLayout = houseAdLayout;
        this.nativeAdView = nativeAdView;
    }

    /** Loads the native ad into its template view and puts a banner into the banner slot. */
    public final void loadAdmob() {
        SharedPreferences prefs = AppPrefs.getPrefs();
        // Both ad unit IDs are read from preferences and fall back to the built-in default when
        // the key is not set.
        NativeAd.load(activity, prefs.getString("AdmobNativeUnitId", "ca-app-pub-0000000000000000/0000000000"), this);
        AdView banner = new AdView(activity);
        banner.setAdUnitId(prefs.getString("AdmobBannerUnitId", "ca-app-pub-0000000000000000/0000000000"));
        // Clearing the slot first keeps repeated calls from stacking one banner on another.
        bannerLayout.removeAllViews();
        bannerLayout.addView(banner);
        bannerLayout.setVisibility(View.VISIBLE);
        banner.loadAd();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        nativeAdView.setNativeAd(ad);
        nativeAdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        nativeAdLayout.setVisibility(View.GONE);
    }

    /** Puts the house banner's WebView into its slot and loads the banner page. */
    public final void loadHouseAd() {
        AppComponent banner = new AppComponent(activity, new WrapperAdapter(28, new ActivityHolder(activity, houseAdLayout)));
        // The component's tertiary field is used as the WebView and its root as the URL of the
        // page to load.
        WebView webView = (WebView) banner.tertiary;
        houseAdLayout.removeAllViews();
        houseAdLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        houseAdLayout.setVisibility(View.VISIBLE);
        webView.loadUrl((String) banner.root);
    }
}
