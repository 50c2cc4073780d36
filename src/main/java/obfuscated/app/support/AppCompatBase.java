package obfuscated.app.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: a main-thread handler that hands messages to handleMessage, the loading
 * view, a log tag, the confirm dialog and the screen's own small dialog host.
 */
public class AppCompatBase extends AppCompatActivity {

    public final String TAG = getClass().getSimpleName();
    public final String logTag = TAG;
    public View loadingView;
    private ActivityDelegate compatDelegate;
    public final FragmentController fragments = new FragmentController(this);
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            AppCompatBase.this.handleMessage(msg);
        }
    };

    /** Messages sent to {@link #handler}; screens override what they answer. */
    public void handleMessage(Message msg) {
    }

    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Title, message, a cancel button that only closes, and a confirm button that tells listener. */
    public final void showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener,
                                        String cancelText, String confirmText) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(confirmText, listener)
                .show();
    }

    /** Registers callback for the result of an activity that the returned launcher starts. */
    public final ResultLauncher registerForResult(ActivityResultCallback<ActivityResult> callback,
                                                  StartForResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** This screen's own toolbar-as-action-bar delegate, made on first use. */
    public final ActivityDelegate getCompatDelegate() {
        if (compatDelegate == null) {
            compatDelegate = new ActivityDelegate(this);
        }
        return compatDelegate;
    }
}
