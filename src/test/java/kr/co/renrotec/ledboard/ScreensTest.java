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
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import kr.co.renrotec.ledboard.common.CommonWebViewActivity;
import kr.co.renrotec.ledboard.config.ConfigActivity;
import kr.co.renrotec.ledboard.config.FeedbackActivity;
import kr.co.renrotec.ledboard.server.StandInServer;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.ToolbarBackedBar;

/** Settings, feedback and the web page, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.PostRecordingWebView.class)
public class ScreensTest {

    /** Records postUrl, which Robolectric leaves unrecorded. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Holds the url and body joined by one space, or null until postUrl runs.
         */
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            posted = url + " " + new String(data);
        }
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the app started a different screen, so every step checks the navigation
        // as well as the screen's content.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent to(Class<?> type) {
        // An explicit intent, used where a screen is opened directly rather than reached from
        // another one.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * CommonWebViewActivity reads its arguments from a Bundle stored under the extra key "bundle".
     * The posted-page test passes form data in url_param and expects it to be sent through
     * postUrl, while "blog" in where marks the blog page.
     */
    private static CommonWebViewActivity web(String url, String param, String where) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("url_param", param);
        bundle.putString("where", where);
        return open(CommonWebViewActivity.class, to(CommonWebViewActivity.class).putExtra("bundle", bundle));
    }

    private static boolean back(Activity activity) {
        // Returns the activity's onKeyDown result, which the history test expects to be true when
        // back steps the WebView's history.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Settings' review entry, then the rating dialog's choice (0 bad, 1 confused, 2 good). */
    private static FeedbackActivity review(ConfigActivity config, int choice) {
        // Clicking the review row shows the rating dialog. Picking an item starts
        // FeedbackActivity, which is then built from that started intent.
        config.findViewById(R.id.reviewLayout).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
        return open(FeedbackActivity.class, shadowOf(config).getNextStartedActivity());
    }

    @Test
    public void settingsFromEditorShowsVersionAsksRatingAndOpensPremiumOffer() {
        // The stored version 3.1 is expected to appear in settings as "v 3.1".
        AppPrefs.getPrefs().edit().putString("Version", "3.1").apply();
        SubTitleActivity editor = Robolectric.buildActivity(SubTitleActivity.class).setup().get();
        // Settings is reached from the editor's toolbar menu rather than opened directly, so this
        // also checks that link.
        editor.findViewById(R.id.toolbar_menuLayout).performClick();
        ConfigActivity config = open(ConfigActivity.class, shadowOf(editor).getNextStartedActivity());
        assertEquals("v 3.1", text(config, R.id.versionText));

        // The review entry asks for a rating; dismissing the question opens nothing.
        config.findViewById(R.id.reviewLayout).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the rating list is the confused choice, which matches the 0 bad, 1 confused, 2
        // good order that review relies on.
        assertEquals(config.getString(R.string.rating_confused), ask.getListView().getAdapter().getItem(1));
        // Cancelling the dialog must start nothing; the null check below reads the queue of
        // started activities.
        ask.cancel();
        assertNull(shadowOf(config).getNextStartedActivity());

        config.findViewById(R.id.premiumLayout).performClick();
        open(RewardAdActivity.class, shadowOf(config).getNextStartedActivity());

        // Tapping the toolbar title closes settings.
        config.findViewById(R.id.toolbar_title).performClick();
        assertTrue(config.isFinishing());
    }

    @Test
    public void feedbackByRatingSetsTextEntriesAndActions() {
        AppPrefs.getPrefs().edit().putString("Version", "3.1").apply();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        // All three screens are kept so that their mail and review actions can be tried after the
        // loop.
        FeedbackActivity[] screens = new FeedbackActivity[3];
        int[] texts = {R.string.feedback_bad, R.string.feedback_confused, R.string.feedback_good};
        for (int choice = 0; choice < 3; choice++) {
            FeedbackActivity f = screens[choice] = review(config, choice);
            assertEquals(f.getString(texts[choice]), text(f, R.id.tv));
            // Only the good rating (choice 2) shows the store review row. Choices 0 and 1 show the
            // mail row instead.
            assertEquals(choice == 2, f.findViewById(R.id.reviewLayout).getVisibility() == View.VISIBLE);
            assertEquals(choice != 2, f.findViewById(R.id.mailLayout).getVisibility() == View.VISIBLE);
        }
        // The mail intent is SENDTO with a bare mailto: and a subject ending in " v3.1", with no
        // space after the v, unlike the "v 3.1" settings label.
        screens[0].findViewById(R.id.bt_send_mail).performClick();
        Intent mail = shadowOf(screens[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" v3.1"));

        screens[2].findViewById(R.id.reviewLayout).performClick();
        // The review row opens the Play Store details page for the app's package through a market:
        // URI.
        assertEquals("market://details?id=kr.co.renrotec.ledboard", shadowOf(screens[2]).getNextStartedActivity().getDataString());
        screens[2].findViewById(R.id.toolbar).performClick();
        assertTrue(screens[2].isFinishing());
    }

    @Test
    public void exitAdImageOpensWebPageThatGetsAndStepsBackThroughHistory() throws Exception {
        StandInServer server = TestSupport.startServer();
        try {
            SubTitleActivity editor = Robolectric.buildActivity(SubTitleActivity.class).setup().get();
            // TestSupport.waitFor runs the looper until the editor's adMap holds ad_url, so the
            // exit dialog's image has a known target URL.
            TestSupport.waitFor(() -> editor.adMap.get("ad_url") != null);
            String adUrl = (String) editor.adMap.get("ad_url");
            // Back on the editor shows the exit dialog instead of finishing. Tapping its ad image
            // dismisses the dialog and starts the web page while the editor stays open.
            editor.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            exit.findViewById(R.id.ad_image).performClick();
            assertFalse(exit.isShowing());
            assertFalse(editor.isFinishing());
            CommonWebViewActivity page = open(CommonWebViewActivity.class, shadowOf(editor).getNextStartedActivity());

            assertEquals(page.getString(R.string.app_name), text(page, R.id.toolbar_title));
            // The page's action bar, read through its compat delegate, is expected to be a
            // ToolbarBackedBar.
            assertTrue(page.getCompatDelegate().actionBar instanceof ToolbarBackedBar);
            ShadowWebView shadow = shadowOf(page.webView);
            assertEquals(adUrl, shadow.getLastLoadedUrl());

            // Drives the page's WebViewClient and WebChromeClient by hand. The progress bar shows
            // on page start, takes the value 40 from onProgressChanged, and is gone on page
            // finish.
            shadow.getWebViewClient().onPageStarted(page.webView, adUrl, null);
            assertEquals(View.VISIBLE, page.progressBar.getVisibility());
            shadow.getWebChromeClient().onProgressChanged(page.webView, 40);
            assertEquals(40, page.progressBar.getProgress());
            shadow.getWebViewClient().onPageFinished(page.webView, adUrl);
            assertEquals(View.GONE, page.progressBar.getVisibility());

            // With history available, back calls goBack once and keeps the page open. The toolbar
            // arrow finishes the page regardless of history.
            shadow.setCanGoBack(true);
            assertTrue(back(page));
            assertEquals(1, shadow.getGoBackInvocations());
            assertFalse(page.isFinishing());
            page.findViewById(R.id.toolbar_arrowLayout).performClick();
            assertTrue(page.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void postedPageAndBlogPageCloseOnBackDespiteHistory() {
        // A page opened with url_param is posted rather than loaded. Like the blog page below, it
        // finishes on back even though the WebView reports history to go back to.
        CommonWebViewActivity posted = web("http://127.0.0.1/form", "a=1&b=2", "");
        PostRecordingWebView shadow = Shadow.extract(posted.webView);
        assertEquals("http://127.0.0.1/form a=1&b=2", shadow.posted);
        shadow.setCanGoBack(true);
        back(posted);
        assertTrue(posted.isFinishing());

        CommonWebViewActivity blog = web("http://127.0.0.1/blog", "", "blog");
        shadowOf(blog.webView).setCanGoBack(true);
        back(blog);
        assertTrue(blog.isFinishing());
    }

    @Test
    public void linksLoadInPageOrOpenAsBrowsableIntent() {
        CommonWebViewActivity page = web("http://127.0.0.1/a", "", "");
        ShadowWebView shadow = shadowOf(page.webView);
        // An https link returns true from shouldOverrideUrlLoading and is loaded in the same
        // WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://127.0.0.1/b"));
        assertEquals("https://127.0.0.1/b", shadow.getLastLoadedUrl());

        shadow.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "intent://scan/#Intent;scheme=zxing;package=com.example.scan;component=com.example.scan/.Scan;end");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals("zxing://scan/", started.getDataString());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(started.getComponent());
    }
}
