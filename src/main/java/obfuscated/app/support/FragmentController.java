package obfuscated.app.support;

import android.app.Activity;

/**
 * The activity's own small dialog host; host is a FragmentHost.
 */
public final class FragmentController {
    public final Object host;

    public FragmentController(Activity activity) {
        this.host = new FragmentHost(activity);
    }
}
