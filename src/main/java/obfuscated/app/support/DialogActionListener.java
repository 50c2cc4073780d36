package obfuscated.app.support;

import android.app.Dialog;
import android.view.View;

/** Button of a dialog, told to the dialog's callback; kind 3 is cancel, which closes the dialog. */
public final class DialogActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    public DialogActionListener(Object target, int kind, Dialog dialog) {
        this.target = target;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((SubTitleDialogCallback) target).onDialogResult(dialog, 3);
                break;
            default:
                break;
        }
    }
}
