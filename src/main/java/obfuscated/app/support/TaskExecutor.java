package obfuscated.app.support;

import android.app.Activity;
import android.content.DialogInterface;

/** Kind 26: the confirm button of the error dialog that shows the server's message; closes the screen. */
public final class TaskExecutor implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public TaskExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 26:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
