/*
 * Opens a system settings screen through the given launcher, so the result returns to that
 * launcher. Any kind other than 0 ignores the click.
 */
package obfuscated.app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/** Launches a system screen through a result launcher; kind 0 is this app's overlay-permission screen. */
public final class LauncherClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final ResultLauncher launcher;

    public LauncherClickListener(Activity activity, int kind, ResultLauncher launcher) {
        this.activity = activity;
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The package Uri limits the overlay-permission screen to this app rather than
                // listing every app.
                launcher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                break;
            default:
                break;
        }
    }
}
