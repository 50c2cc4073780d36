package obfuscated.app.support;

import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/**
 * An action bar backed by a Toolbar: the toolbar shows the window title unless it has its own,
 * carries the options menu, and hands menu item clicks to the window callback.
 */
public final class ToolbarBackedBar extends ActionBarBase {
    public final Toolbar toolbar;
    public final ActionBarWindowCallback windowCallback;
    /** Rebuilds the options menu in the toolbar; the window callback calls it while this bar is installed. */
    public final Runnable menuCallback = this::populateMenu;

    public ToolbarBackedBar(Toolbar toolbar, CharSequence title, ActionBarWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(windowCallback::onMenuItemSelected);
        if (TextUtils.isEmpty(toolbar.getTitle())) {
            toolbar.setTitle(title);
        }
    }

    public final void populateMenu() {
        Menu menu = toolbar.getMenu();
        menu.clear();
        if (!windowCallback.createOptionsMenu(menu)) {
            menu.clear();
        }
    }

    @Override
    public final void release() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
