/*
 * Drives the editor activity under Robolectric to check how the ad information fetched at startup
 * is used. It checks which ad slot is filled for each AdPriority value, and whether back shows the
 * exit-ad dialog or finishes at once. It also checks how the overlay-permission prompt answers the
 * settings screen's result. Tests that need the ad request answered start the test server before
 * building the editor, because the request goes out during startup. Without a server the request
 * fails, and the editor shows the communication-error alert.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import com.google.android.gms.ads.AdView;

import kr.co.renrotec.ledboard.server.StandInServer;
import obfuscated.app.support.AppPrefs;

/** The editor's ad slots, the exit-ad dialog on back and the overlay-permission prompt. */
@RunWith(RobolectricTestRunner.class)
public class EditorAdsTest {

    /**
     * Null until a test starts it; the offline half of the premium test builds its first editor
     * before starting it.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        // Several tests never start a server, so only a started one is stopped.
        if (server != null) {
            server.stop();
        }
    }

    /** The editor as the splash screen starts it. */
    private static SubTitleActivity startEditor() {
        // setup() drives the activity through create, start, resume and visible, so startup work
        // such as the ad request has already begun when this returns.
        return Robolectric.buildActivity(SubTitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubTitleActivity.class)).setup().get();
    }

    @Test
    public void backShowsServerAdDialogWhoseOkLeavesAndCancelStays() throws Exception {
        // Started before the editor so the ad request made during startup reaches it.
        server = TestSupport.startServer();
        SubTitleActivity editor = startEditor();
        // The response arrives asynchronously, so the test polls until adMap holds the three
        // entries parsed from it.
        TestSupport.waitFor(() -> editor.adMap.size() == 3);
        // The first request the server recorded is app/ad, sent with this app's package name as
        // package_name.
        assertEquals("app/ad", server.received.get(0).path);
        assertEquals(editor.getPackageName(), server.received.get(0).params.get("package_name"));
        // The image URL points at the house ad file the server hosts, which the exit dialog loads
        // later.
        assertTrue(((String) editor.adMap.get("ad_image_url")).endsWith("/files/house_ad.png"));
        // AdPriority "admob" (the default): the native ad and the banner of the ad stand-in.
        assertTrue(((AdView) editor.bannerLayout.getChildAt(0)).loaded);
        assertTrue(editor.nativeAdView.nativeAd != null);

        // With ad info present and no premium flag, back shows the exit dialog instead of
        // finishing.
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.ad_image);
        // The dialog's image is downloaded from the URL in adMap, so the test waits until a
        // drawable is set.
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // Cancel only dismisses the dialog: the editor keeps running and no activity is started.
        dialog.findViewById(R.id.custom_alert_cancelBt).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // OK confirms the exit: the editor finishes and no page opens.
        editor.onBackPressed();
        // The newest dialog is fetched again, because the first one was dismissed by Cancel.
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.custom_alert_okBt).performClick();
        assertFalse(second.isShowing());
        assertTrue(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void withoutAdInfoOrForPremiumBackFinishes() throws Exception {
        // Server down: the failed request shows comm_error, and back has no ad to show.
        SubTitleActivity offline = startEditor();
        // The failed request ends in an AlertDialog whose message is comm_error; waiting for it
        // ensures the failure was handled before back is pressed.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(offline.getString(R.string.comm_error),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        offline.onBackPressed();
        assertTrue(offline.isFinishing());

        // Premium: ad info arrives, yet back finishes and no ad slot is filled.
        server = TestSupport.startServer();
        // Written before the editor starts, so startup reads PremiumYn and skips every ad slot.
        AppPrefs.getPrefs().edit().putBoolean("PremiumYn", true).apply();
        // Clears the offline editor's error dialog so the null check below sees only what the
        // premium editor shows.
        ShadowDialog.reset();
        SubTitleActivity premium = startEditor();
        TestSupport.waitFor(() -> premium.adMap.size() == 3);
        premium.onBackPressed();
        assertTrue(premium.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        // Neither the ad-network banner layout nor the house ad layout received a child view.
        assertEquals(0, premium.bannerLayout.getChildCount() + premium.houseAdLayout.getChildCount());
    }

    @Test
    public void otherPriorityShowsHouseBannerWhoseLinksOpenAndCloseIt() {
        // A value other than the default admob makes the editor build the house banner WebView
        // instead of the ad-network banner.
        AppPrefs.getPrefs().edit().putString("AdPriority", "house").apply();
        SubTitleActivity editor = startEditor();
        assertEquals(0, editor.bannerLayout.getChildCount());
        assertEquals(View.VISIBLE, editor.houseAdLayout.getVisibility());
        WebView banner = (WebView) editor.houseAdLayout.getChildAt(0);
        // The banner page is loaded with this app's package name in its packageName query
        // parameter.
        assertTrue(shadowOf(banner).getLastLoadedUrl().contains("packageName=" + editor.getPackageName()));

        // An intent link with no data part stays in the banner.
        assertFalse(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner,
                "intent:#Intent;action=android.intent.action.VIEW;package=com.example.shop;end"));
        // A link of another host opens outside the banner, which then closes.
        assertTrue(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, "https://shop.example/item"));
        // The outside link is started through the application, so the intent is read from the
        // application's shadow rather than the editor's.
        Intent link = shadowOf(editor.getApplication()).getNextStartedActivity();
        assertEquals("https://shop.example/item", link.getDataString());
        // Hiding the banner runs through the main looper, so it is idled before GONE is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, editor.houseAdLayout.getVisibility());

        // A second editor checks the close link on a fresh banner.
        SubTitleActivity again = startEditor();
        WebView second = (WebView) again.houseAdLayout.getChildAt(0);
        // The close URL is taken by the client, yet no activity starts; the WebView is removed and
        // its layout hidden.
        assertTrue(shadowOf(second).getWebViewClient().shouldOverrideUrlLoading(second, "https://close/"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again.getApplication()).getNextStartedActivity());
        assertEquals(0, again.houseAdLayout.getChildCount());
        assertEquals(View.GONE, again.houseAdLayout.getVisibility());
    }

    @Test
    public void overlayPromptStaysUntilPermissionGranted() {
        // With overlay drawing refused at start, the editor shows its permission prompt.
        ShadowSettings.setCanDrawOverlays(false);
        SubTitleActivity editor = startEditor();
        assertEquals(View.VISIBLE, editor.overlayPermissionLayout.getVisibility());
        editor.findViewById(R.id.overlayPermissionBt).performClick();
        // The button opens the overlay settings screen for a result, aimed at this app through a
        // package: data URI.
        Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + editor.getPackageName(), asked.getDataString());

        // A cancelled result while the permission is still refused leaves the prompt up.
        shadowOf(editor).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, editor.overlayPermissionLayout.getVisibility());

        // With the permission granted and RESULT_OK returned, the prompt hides and
        // overlayPermitted becomes true.
        ShadowSettings.setCanDrawOverlays(true);
        editor.findViewById(R.id.overlayPermissionBt).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, editor.overlayPermissionLayout.getVisibility());
        assertTrue(editor.overlayPermitted);

        // The guide videos' raw ids, as the editor plays them, name the two videos.
        assertEquals(editor.getPackageName() + ":raw/overlay_guide", editor.getResources().getResourceName(2131755012));
        assertEquals(editor.getPackageName() + ":raw/overlay_guide_r", editor.getResources().getResourceName(2131755013));
    }
}
