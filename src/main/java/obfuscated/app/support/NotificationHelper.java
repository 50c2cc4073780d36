/*
 * Creates the app's "push" notification channel and posts notifications whose tap opens
 * IntroActivity. init creates the channel and opens the two timers, each over its own private
 * SharedPreferences file. show creates the channel again before posting, so a notification can be
 * posted even if init has not run. When an image URL is given, the image is fetched and shown as a
 * big picture before the notification is built. If the fetch throws IOException, only the image is
 * dropped.
 */
package obfuscated.app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.IOException;

import kr.co.renrotec.ledboard.IntroActivity;
import kr.co.renrotec.ledboard.R;

/** The push notification channel and posting, and the two notification timers. */
public final class NotificationHelper {

    /**
     * Both the channel and the API 26+ builder use this id, so a notification posted with the
     * builder lands in the channel created below.
     */
    public static final String CHANNEL_ID = "push";

    public static TimerPrefs primaryTimer;
    public static TimerStore secondaryTimer;
    public static boolean testMode;

    /** Creates the channel and opens the two timers. */
    public static void init(Context context) {
        // The channel is created first because from API 26 a notification posted to a channel that
        // does not exist is not shown.
        createChannel(context);
        // The two timers read separate preference files, so each keeps its own state.
        primaryTimer = new TimerPrefs(context.getSharedPreferences("NotificationTimer", Context.MODE_PRIVATE));
        secondaryTimer = new TimerStore(context.getSharedPreferences("NotificationTimer2", Context.MODE_PRIVATE));
    }

    /** Posts a notification with the message's title, text and image, if any; a tap opens the app. */
    public static void show(Context context, String title, String text, String imageUrl) {
        createChannel(context);
        Intent intent = new Intent(context, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it on
        // each call. FLAG_IMMUTABLE is required when targeting API 31 or higher.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Builders before API 26 take no channel id, so the older constructor is used there.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        if (imageUrl != null) {
            try {
                byte[] data = ImageRequestBuilder.fetch(imageUrl);
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(BitmapFactory.decodeByteArray(data, 0, data.length)));
            } catch (IOException e) {
                // An image that cannot be fetched leaves the notification without it.
            }
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the low 31 bits of the current time in ms, so it is never negative. Posts made
        // in different milliseconds get different ids and do not replace each other.
        manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), notification);
    }

    private static void createChannel(Context context) {
        // Notification channels exist only from API 26 (O), so older systems skip this step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
