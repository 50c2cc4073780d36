package obfuscated.app.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

/** The exit dialog's OK button: opens the ad's link in the web page screen and closes the dialog. */
public final class AdDialogOkListener implements View.OnClickListener {
    public final SubTitleDialogCallback dialogCallback;
    public final HashMap adMap;
    public final Dialog dialog;
    public final Activity activity;
    public final String url;

    public AdDialogOkListener(SubTitleDialogCallback dialogCallback, HashMap adMap, Dialog dialog, Activity activity, String url) {
        this.dialogCallback = dialogCallback;
        this.adMap = adMap;
        this.dialog = dialog;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        AdClickListener.openAd(activity, url);
        dialogCallback.onDialogResult(dialog, 1);
    }
}
