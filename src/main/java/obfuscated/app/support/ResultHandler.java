/*
 * One class serves two callbacks, chosen by kind. As a dialog click listener, kind 16 opens the
 * store page for the activity's own package. As a task success listener, kind 17 runs the Runnable
 * held in value. Only kind 16 reads target and only kind 17 reads value. For any other kind, both
 * callbacks do nothing.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

/**
 * Kind 16: the update dialog's confirm button, which opens the app's store page. Kind 17: the ads
 * init task's listener, which runs the given next step.
 */
public final class ResultHandler implements DialogInterface.OnClickListener, Task.OnSuccess {

    public final Object target;
    public final Object value;
    public final int kind;

    public ResultHandler(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 16: {
                Activity activity = (Activity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 17:
                ((Runnable) value).run();
                break;
            default:
                break;
        }
    }
}
