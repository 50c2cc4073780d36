package obfuscated.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Kind 28: the error dialog's confirm button, which closes the screen. Kind 15: the interstitial
 * request's builder, holding its extras. Kind 29: the install referrer's details, held in extras.
 */
public final class ActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    /** A Bundle: the ad request's extras (kind 15) or the referrer details (kind 29). */
    public final Object extras;

    public ActionListener(int kind) {
        this(kind, null);
    }

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.extras = kind == 29 ? target : kind == 15 ? new Bundle() : null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 28:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
