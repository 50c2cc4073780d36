/*
 * Routes clicks on the feedback screen by kind. The store link tries the store app's market URI
 * first and falls back to the web page. The mail option fills the subject and body from a stored
 * preference and the device build, and the close option just finishes the activity. Any other kind
 * does nothing.
 */
package obfuscated.app.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.config.FeedbackActivity;

/**
 * Feedback screen: kind 0 opens the app's store page, kind 1 (toolbar) closes the screen, kind 2
 * starts an e-mail with the app version and device in it.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackClickListener(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String packageName = activity.getPackageName();
                try {
                    // The market scheme needs an installed store app; without one, startActivity
                    // throws ActivityNotFoundException and the catch opens the web address.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No store app: the store page opens in a browser.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
            case 1:
                activity.finish();
                break;
            case 2: {
                // The stored "Version" preference is empty by default, so the subject then ends in
                // a bare " v"; with "1.2" it ends " v1.2".
                String version = AppPrefs.getPrefs().getString("Version", "");
                // ACTION_SENDTO with a bare mailto: URI offers only e-mail apps and leaves the
                // recipient empty.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " v" + version);
                // Two leading newlines leave room for the user's text above the line with the
                // manufacturer, model and Android release.
                intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // With no mail app the failure is only logged, and the user sees nothing.
                    AppPrefs.logError(FeedbackClickListener.class.getName(), e);
                }
                break;
            }
            default:
                break;
        }
    }
}
