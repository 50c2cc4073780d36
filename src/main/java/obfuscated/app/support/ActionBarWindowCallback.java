package obfuscated.app.support;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

/**
 * ActivityDelegate's window callback: the options menu is built and answered by the activity;
 * while a bar has set actionBarCallback, that bar shows the menu instead of the window panel.
 */
public final class ActionBarWindowCallback {
    public final Activity host;
    /** Rebuilds the installed bar's menu; null leaves the options menu to the window. */
    public Runnable actionBarCallback;

    public ActionBarWindowCallback(Activity host) {
        this.host = host;
    }

    /** Fills menu with the activity's options menu; false when the activity shows none. */
    public final boolean createOptionsMenu(Menu menu) {
        return host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                && host.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
    }

    public final boolean onMenuItemSelected(MenuItem item) {
        return host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }

    public final void invalidateMenu() {
        if (actionBarCallback != null) {
            actionBarCallback.run();
        } else {
            host.invalidateOptionsMenu();
        }
    }
}
