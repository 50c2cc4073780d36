/*
 * Closes the soft keyboard when a watched view loses focus, for listeners of kind 3; any other
 * kind ignores every focus change.
 */
package obfuscated.app.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Kind 3: the editor's text field; when it loses focus the soft keyboard closes.
 */
public final class ActivityFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public ActivityFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 3:
                if (!hasFocus) {
                    // The manager comes from the view's own context, and the null check skips
                    // hiding when no input method service is returned; flags 0 ask for no special
                    // hide behaviour.
                    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                return;
            default:
        }
    }
}
