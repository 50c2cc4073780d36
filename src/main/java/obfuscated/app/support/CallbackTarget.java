package obfuscated.app.support;

import android.view.View;

/** Takes an event callback, and attaches the bottom-sheet callback for a view's insets. */
public interface CallbackTarget {
    void setCallback(EventCallback callback);

    ViewInsets attachBottomSheetCallback(View view, ViewInsets insets);
}
