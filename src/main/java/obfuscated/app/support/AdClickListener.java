package obfuscated.app.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.common.CommonWebViewActivity;

/** A tap on the exit dialog's ad image: opens the ad's link in the web page screen and closes the dialog. */
public final class AdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final String url;

    public AdClickListener(Dialog dialog, Activity activity, String url) {
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        openAd(activity, url);
        dialog.dismiss();
    }

    /** Opens the URL in CommonWebViewActivity as a plain GET; no link, no page. */
    public static void openAd(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.app_name));
        bundle.putString("url", url);
        bundle.putString("url_param", "");
        bundle.putString("where", "ad");
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
}
