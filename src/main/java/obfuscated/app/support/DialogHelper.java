/*
 * Builds an AlertDialog from the message and a confirm button, shows it at once and returns it;
 * showMessage only forwards to show.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import kr.co.renrotec.ledboard.R;

/** A message dialog with one confirm button whose listener, if any, hears the click. */
public final class DialogHelper {

    public final Activity activity;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public final AlertDialog show(String message, DialogInterface.OnClickListener listener) {
        // Not cancelable, so back presses and outside touches leave it open; the confirm button,
        // which dismisses even with a null listener, is the way out.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.comm_confirm, listener)
                .create();
        // Shown before returning, so callers get a dialog already on screen; this must run on the
        // activity's main thread.
        dialog.show();
        return dialog;
    }

    public final AlertDialog showMessage(String message, DialogInterface.OnClickListener listener) {
        return show(message, listener);
    }
}
