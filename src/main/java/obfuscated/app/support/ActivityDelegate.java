package obfuscated.app.support;

import android.app.Activity;
import android.view.MenuInflater;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity's own action-bar delegate: which bar is installed, the title, the menu inflater and
 * the window callback that hands menu calls to the bar. CommonWebViewActivity installs its toolbar
 * through it.
 */
public final class ActivityDelegate {
    public final Object host;
    public ActionBarBase actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final ActionBarWindowCallback windowCallback;

    public ActivityDelegate(Activity activity) {
        this.host = activity;
        this.title = activity.getTitle();
        this.windowCallback = new ActionBarWindowCallback(activity);
    }

    /** Picks up the bar the window decor supplies (a theme with a window action bar), if any. */
    public final void prepareDecor() {
        if (actionBar == null && host instanceof AppCompatActivity) {
            androidx.appcompat.app.ActionBar decorBar = ((AppCompatActivity) host).getSupportActionBar();
            if (decorBar != null) {
                actionBar = new DecorActionBar(decorBar);
            }
        }
    }

    /** Rebuilds the options menu against whichever bar is installed now. */
    public final void invalidateMenu() {
        windowCallback.invalidateMenu();
    }
}
