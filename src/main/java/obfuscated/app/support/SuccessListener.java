package obfuscated.app.support;

import com.google.android.gms.tasks.Task;

/**
 * Listeners of IntroActivity's push-token task. Kind 3 (on success) saves the token where the
 * settings request reads it; kind 17 (on completion, either way) starts that request (what 3).
 */
public final class SuccessListener implements Task.OnSuccess, Task.OnComplete {

    public final int kind;
    public final Object target;

    public SuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 3:
                if (result != null && !"".equals(result)) {
                    AppPrefs.saveToken((String) result);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 17:
                ((AppCompatBase) target).handler.sendEmptyMessage(3);
                break;
            default:
                break;
        }
    }
}
