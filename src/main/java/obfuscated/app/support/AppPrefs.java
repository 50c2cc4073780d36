package obfuscated.app.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.renrotec.ledboard.DefaultApplication;

/**
 * The app's stored settings: one SharedPreferences file holding the server settings, the push token,
 * the premium flag, the ad-free time and the history of shown texts.
 */
public final class AppPrefs {

    public static final String PREFS_NAME = "LedBoardPrefs";

    public static SharedPreferences getPrefs() {
        return DefaultApplication.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    /**
     * Ads show while the server's ShowAdmob switch is not "N" and the ad-free time ("NoAds", a
     * LocalDateTime text) has passed or was never set.
     */
    public static boolean isAdEnabled() {
        SharedPreferences prefs = getPrefs();
        if ("N".equals(prefs.getString("ShowAdmob", "Y"))) {
            return false;
        }
        String noAds = prefs.getString("NoAds", "");
        try {
            return noAds.isEmpty() || !LocalDateTime.now().isBefore(LocalDateTime.parse(noAds));
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isAdsAllowed() {
        return isAdEnabled();
    }

    /** The shown texts saved under "HistoryInfo" (a JSON array of attribute maps), oldest first. */
    public static List loadHistory() {
        String json = getPrefs().getString("HistoryInfo", "");
        if (json.isEmpty()) {
            return new ArrayList();
        }
        return new ArrayList(Arrays.asList(new Gson().fromJson(json, java.util.HashMap[].class)));
    }

    public static void saveToken(String token) {
        getPrefs().edit().putString("NewFcmToken", token).apply();
    }

    public static String getProcessName(Context context) {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : context.getPackageName();
    }

    public static void logError(String where, Throwable e) {
        Log.e("AppPrefs", where, e);
    }

    /** The hidden strings stay as they are: nothing is decoded here. */
    public static String decode(String encoded) {
        return encoded;
    }
}
