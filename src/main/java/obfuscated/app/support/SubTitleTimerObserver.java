package obfuscated.app.support;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.function.Consumer;

import kr.co.renrotec.ledboard.SubTitleActivity;

/**
 * Runs on the main thread 300 ms after the editor starts, once its window can take input: the
 * text field takes the focus and the soft keyboard opens for it.
 */
public final class SubTitleTimerObserver implements Consumer<Long> {
    public final SubTitleActivity activity;

    public SubTitleTimerObserver(SubTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long tick) {
        if (activity.isFinishing()) {
            return;
        }
        activity.textInput.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(activity.textInput, 0);
        }
    }
}
