/*
 * Runs IntroActivity against the StandInServer and checks what it stores in AppPrefs and which
 * screen it opens next. The first test waits for the next-activity intent, then inspects the first
 * request the server recorded and the stored ad settings, and finally opens the editor and prints
 * a summary of it. The other tests feed handleMessage a result map by hand, start with the server
 * stopped to get the error dialog, and call parseQuery on edge-case strings.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import kr.co.renrotec.ledboard.server.StandInServer;
import obfuscated.app.support.AppPrefs;

/** The splash screen stores the server's settings and goes on to the editor. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;
    /**
     * The same SharedPreferences the app writes to, read back after its writes.
     */
    private final SharedPreferences prefs = AppPrefs.getPrefs();

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        // server is null when serverDownShowsErrorDialog has already stopped it.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startStoresSettingsAndOpensEditor() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        System.out.println("Screen: IntroActivity, loading view "
                + (intro.loadingView.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        // Version is already 1.0 when setup returns, before any server answer arrives.
        assertEquals(View.VISIBLE, intro.loadingView.getVisibility());
        assertEquals("1.0", prefs.getString("Version", null));

        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        TestSupport.waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        StandInServer.Received request = server.received.get(0);
        assertEquals("app/config", request.path);
        // The request's message_key must equal whatever is stored under NewFcmToken.
        assertEquals(prefs.getString("NewFcmToken", null), request.params.get("message_key"));
        assertTrue(request.params.keySet().containsAll(java.util.Arrays.asList("os_v", "recommend", "channel", "phone_model", "manufacturer")));
        assertEquals("interstitial-unit", prefs.getString("AdmobFullUnitId", null));
        assertEquals("admob", prefs.getString("AdPriority", null));
        // FirstRun is read with default true and is expected to still be true after the first
        // config.
        assertTrue(prefs.getBoolean("FirstRun", true));

        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(SubTitleActivity.class.getName(), next.getComponent().getClassName());
        SubTitleActivity editor = Robolectric.buildActivity(SubTitleActivity.class, next).setup().get();
        System.out.println("Screen: SubTitleActivity, text field \"" + editor.textInput.getText()
                + "\", preview " + editor.subTitleView.getClass().getSimpleName()
                + ", pickers " + editor.attributeView.speedItems.size() + " speeds, "
                + editor.attributeView.textColorItems.size() + " colours, "
                + editor.attributeView.effectItems.size() + " effects");
    }

    @Test
    public void blankValuesKeepStoredSettingsAndPremiumKeepsAdSettings() {
        // With appFinish set, the intro finishes without opening the editor, so this test can call
        // handleMessage itself. The prefs are seeded after setup.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, new Intent().putExtra("appFinish", true)).setup().get();
        prefs.edit().putString("ShareDesc", "old").putString("ShowAdmob", "Y").putBoolean("PremiumYn", true).apply();
        HashMap<String, Object> result = new HashMap<>();
        result.put("shareDesc", "");
        result.put("testDevices", "dev-1");
        result.put("showAdmob", "N");
        // A blank shareDesc keeps the old ShareDesc and a non-blank testDevices is stored.
        // showAdmob "N" leaves ShowAdmob at "Y" because PremiumYn is true.
        intro.handleMessage(Message.obtain(null, 1, result));
        assertEquals("old", prefs.getString("ShareDesc", null));
        assertEquals("dev-1", prefs.getString("TestDevices", null));
        assertEquals("Y", prefs.getString("ShowAdmob", null));
    }

    @Test
    public void serverDownShowsErrorDialog() throws Exception {
        // Stopping the server before the intro starts makes its config request fail. Setting it to
        // null keeps @After from stopping it twice.
        server.stop();
        server = null;
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(intro.getString(R.string.comm_error), shadowOf(dialog).getMessage().toString());
        // After the error dialog, no next screen is started.
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void parseQuerySplitsPairs() {
        // Pairs are split on &. For x=1=2 the value is "1", the piece between the first and second
        // =, not "1=2". A key with no = such as flag maps to "", null gives a non-null map, and ""
        // gives an empty one.
        HashMap map = IntroActivity.parseQuery("recommend=abc&channel=&x=1=2&flag");
        assertEquals("abc", map.get("recommend"));
        assertEquals("", map.get("channel"));
        assertEquals("1", map.get("x"));
        assertEquals("", map.get("flag"));
        assertNotNull(IntroActivity.parseQuery(null));
        assertTrue(IntroActivity.parseQuery("").isEmpty());
    }
}
