package obfuscated.app.support;

import android.app.Activity;
import android.app.Dialog;

/**
 * A dialog shown through the activity's FragmentStack; host and added say whether it is shown,
 * and dismiss() closes it (also when the user cancels it).
 */
public abstract class ToggleDialog {
    public FragmentStack host;
    public boolean added;
    public String tagName;
    public boolean dismissed;
    public boolean shownByMe;
    public Dialog dialog;

    /** The dialog to show in the activity. */
    protected abstract Dialog onCreateDialog(Activity activity);

    final void attach(FragmentStack stack, String tag) {
        this.host = stack;
        this.added = true;
        this.tagName = tag;
        this.dialog = onCreateDialog(stack.activity);
        this.dialog.setOnDismissListener(d -> dismiss());
        this.dialog.show();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        shownByMe = false;
        Dialog shown = this.dialog;
        this.dialog = null;
        if (shown != null) {
            shown.setOnDismissListener(null);
            shown.dismiss();
        }
        if (host != null) {
            host.remove(this);
        }
        host = null;
        added = false;
    }
}
