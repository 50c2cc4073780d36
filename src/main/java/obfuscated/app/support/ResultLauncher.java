package obfuscated.app.support;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Starts an intent through the activity's registered result contract. */
public final class ResultLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Intent intent) {
        launcher.launch(intent);
    }
}
