package kr.co.renrotec.ledboard;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import obfuscated.app.support.NotificationHelper;
import obfuscated.app.support.PayloadMap;
import obfuscated.app.support.StringPayloadMap;
import obfuscated.app.support.AppPrefs;

/**
 * Firebase Cloud Messaging 메시지 수신 서비스.
 *
 * FirebaseMessagingService를 확장하여 서버에서 전송한 FCM 푸시 메시지와
 * 토큰 갱신 이벤트를 처리한다.
 * - onMessageReceived: 푸시 메시지 수신 시 알림 처리 및 화면이 꺼져 있으면 IntroActivity 실행
 * - onNewToken: FCM 토큰 갱신 시 새 토큰 전달
 */
public class FcmListenerService extends FirebaseMessagingService {

    /**
     * FCM 푸시 메시지 수신 콜백.
     * 메시지 페이로드에서 title, message, image_url 등을 읽고 알림을 처리한 뒤,
     * 화면이 꺼져 있는 경우 appFinish 플래그와 함께 IntroActivity를 실행한다.
     *
     * @param remoteMessage FCM 메시지 객체 (data 페이로드 포함)
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map is built from the raw message bundle once and cached on the message, so
        // later reads reuse the same map.
        BaseBundle bundle = remoteMessage.bundle;
        String from = bundle.getString("from");
        // data 맵이 아직 없으면 예약 키를 제외한 문자열 값으로 구성한다
        if (remoteMessage.data == null) {
            StringPayloadMap payload = new StringPayloadMap();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;
                    // Only String values are copied, and transport keys (the "google." and "gcm."
                    // prefixes, "from", "message_type", "collapse_key") are left out, so the
                    // payload holds only the sender's own data fields.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        payload.put(key, strValue);
                    }
                }
            }
            remoteMessage.data = payload;
        }
        PayloadMap data = remoteMessage.data;
        String title = null;
        String msg = null;
        String imgUrl = null;
        String type;
        String sendUid;
        if (data.getOrDefault("title", null) != null) {
            title = (String) data.getOrDefault("title", null);
        }

        if (data.getOrDefault("message", null) != null) {
            msg = (String) data.getOrDefault("message", null);
        }

        if (data.getOrDefault("image_url", null) != null) {
            imgUrl = (String) data.getOrDefault("image_url", null);
        }

        if (data.getOrDefault("push_type", null) != null) {
            type = (String) data.getOrDefault("push_type", null);
        }

        if (data.getOrDefault("target_uid", null) != null) {
            sendUid = (String) data.getOrDefault("target_uid", null);
        }

        try {
            // An exception while showing the notification is swallowed so the screen-off launch
            // below still runs.
            NotificationHelper.show(this, title, msg, imgUrl);
        } catch (Exception e) {
        }

        PowerManager powerManager = (PowerManager) this.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // IntroActivity is launched only while the screen is not interactive. NEW_TASK is needed
        // to start an activity from a service context, and EXCLUDE_FROM_RECENTS keeps this launch
        // out of the recents list.
        if (!powerManager.isInteractive()) {
            try {
                Intent intent = new Intent(this.getApplicationContext(), IntroActivity.class);
                intent.putExtra("appFinish", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                this.getApplicationContext().startActivity(intent);
            } catch (Exception e) {
            }
        }

    }

    /**
     * FCM 토큰 갱신 콜백.
     * 빈 문자열이 아닌 경우에만 새 토큰을 전달한다.
     *
     * @param token 새로 발급된 FCM 등록 토큰
     */
    @Override
    public final void onNewToken(String token) {
        try {
            // An empty token is not saved; a null token passes this check and reaches saveToken.
            if (!"".equals(token)) {
                AppPrefs.saveToken(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
