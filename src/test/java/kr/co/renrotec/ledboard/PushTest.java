/*
 * Drives FcmListenerService through Robolectric and checks its effects on the notification
 * manager, the started activities and the shared preferences. The first test turns the screen
 * non-interactive and delivers a message whose image_url points at the StandInServer from
 * TestSupport. It then checks the posted notification and follows the started IntroActivity, which
 * should finish without starting anything or storing Version. The second test calls
 * onMessageReceived directly and checks which keys reach message.data, and the third checks that
 * an empty token leaves the stored one in place.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import kr.co.renrotec.ledboard.server.StandInServer;
import obfuscated.app.support.AppPrefs;
import com.google.firebase.messaging.RemoteMessage;

/** A push message posts a notification and wakes the app with the screen off; a new token is saved. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application, used to reach the system-service shadows and the record of
     * started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static void deliver(Intent intent) {
        // Builds a fresh service for each delivery and sends it one start command (flags 0,
        // startId 1), so the service handles the intent as if it had been delivered to it.
        Robolectric.buildService(FcmListenerService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void messagePostsNotificationWakesIntroAndTokenIsSaved() throws Exception {
        // The screen is set non-interactive before delivery, and the wake-up intent checked below
        // is expected in that state.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // The image URL resolves against server_url, so the server must be running while the
        // service fetches the picture. It is stopped in finally even if delivery throws.
        StandInServer server = TestSupport.startServer();
        try {
            deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Sale").putExtra("message", "Half price today")
                    .putExtra("image_url", app.getString(R.string.server_url) + "files/house_ad.png").putExtra("from", "sender-1"));
        } finally {
            server.stop();
        }

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Sale", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price today", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A positive width shows the picture was fetched and decoded into a Bitmap, not only
        // referenced by URL.
        assertTrue(posted.get(0).extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap.class).getWidth() > 0);

        // The wake-up is an IntroActivity intent with appFinish set. After building it and letting
        // 500 ms pass, it has finished, started no further screen and written no Version, whereas
        // a normal launch stores Version.
        Intent wake = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), wake.getComponent().getClassName());
        assertTrue(wake.getBooleanExtra("appFinish", false));
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, wake).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertNull(AppPrefs.getPrefs().getString("Version", null));

        // The token intent goes through the same deliver path, and the value lands under
        // NewFcmToken.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-42"));
        assertEquals("token-42", AppPrefs.getPrefs().getString("NewFcmToken", null));
    }

    @Test
    public void dataMapLeavesOutTransportKeysAndScreenOnStartsNothing() {
        // The bundle mixes app data with transport keys (google., gcm., from, message_type,
        // collapse_key) and a non-string count. Only the two plain entries, title and push_type,
        // are expected in message.data.
        Bundle bundle = new Bundle();
        bundle.putString("title", "T");
        bundle.putString("push_type", "notice");
        bundle.putString("google.message_id", "0:1");
        bundle.putString("gcm.notification.body", "b");
        bundle.putString("from", "sender-1");
        bundle.putString("message_type", "gcm");
        bundle.putString("collapse_key", "app");
        bundle.putInt("count", 3);
        RemoteMessage message = new RemoteMessage(bundle);
        // The service is built without an intent and called directly, so no start command runs.
        // With the screen not set off, no activity is expected to start.
        FcmListenerService service = Robolectric.buildService(FcmListenerService.class).create().get();
        service.onMessageReceived(message);

        assertEquals(2, message.data.size());
        assertEquals("T", message.data.get("title"));
        assertEquals("notice", message.data.get("push_type"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyTokenIsNotStored() {
        // An old token is seeded first, so the check can tell an empty token was ignored rather
        // than stored or cleared.
        AppPrefs.getPrefs().edit().putString("NewFcmToken", "old").apply();
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", ""));
        assertEquals("old", AppPrefs.getPrefs().getString("NewFcmToken", null));
    }
}
