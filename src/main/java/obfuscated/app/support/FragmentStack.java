package obfuscated.app.support;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The dialogs shown in one activity, in the order they were added.
 */
public final class FragmentStack {
    public final Activity activity;
    public final ArrayList<ToggleDialog> added = new ArrayList<>();

    public FragmentStack(Activity activity) {
        this.activity = activity;
    }

    /** Shows the dialog in the activity under the tag. */
    public final void add(ToggleDialog dialog, String tag) {
        added.add(dialog);
        dialog.attach(this, tag);
    }

    public final void remove(ToggleDialog dialog) {
        added.remove(dialog);
    }
}
