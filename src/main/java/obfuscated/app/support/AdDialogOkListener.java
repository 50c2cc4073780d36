/*
 * Handles the exit dialog's OK tap by reporting result 1 for this dialog to dialogCallback, which
 * decides what confirming means.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.HashMap;

/** The exit dialog's OK button: confirms the exit, so the dialog closes and the editor finishes. */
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
        // Nothing is dismissed here directly; only the dialog and the code 1 go on to
        // onDialogResult.
        dialogCallback.onDialogResult(dialog, 1);
    }
}
