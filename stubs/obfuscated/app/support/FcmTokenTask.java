// Stand-in for Firebase Messaging's token-fetch task: run on the client's executor, it completes a task source.
package obfuscated.app.support;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FcmTokenTask implements Runnable {

    public final Object owner;
    public final int kind;
    public final Object target;

    public FcmTokenTask(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                // Fetches the push token and completes the source's task with it (or the failure).
                TaskCompletionSource source = (TaskCompletionSource) target;
                try {
                    source.setResult(((FirebaseMessaging) owner).blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            default:
                break;
        }
    }
}
