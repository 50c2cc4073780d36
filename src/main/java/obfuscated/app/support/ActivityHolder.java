package obfuscated.app.support;

import android.app.Activity;
import android.view.ViewGroup;

/** The house banner's place: its activity and the layout that holds the banner's WebView. */
public final class ActivityHolder {
    public final Activity activity;
    public final ViewGroup container;

    public ActivityHolder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }
}
