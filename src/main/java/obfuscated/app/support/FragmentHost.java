package obfuscated.app.support;

import android.app.Activity;

/**
 * Holds the activity and the stack of dialogs shown in it.
 */
public final class FragmentHost {
    public final Activity activity;
    public final FragmentStack manager;

    public FragmentHost(Activity activity) {
        this.activity = activity;
        this.manager = new FragmentStack(activity);
    }
}
