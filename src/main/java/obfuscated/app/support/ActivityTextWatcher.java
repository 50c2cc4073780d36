/*
 * Keeps the editor's preview in step with its text field: after each edit, kind 3 copies the whole
 * current text into the preview's attribute mode and redraws it, while other kinds do nothing.
 */
package obfuscated.app.support;

import android.text.Editable;
import android.text.TextWatcher;

import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * Kind 3: the editor's text field; the typed text becomes the preview's text, which is measured
 * and drawn again.
 */
public final class ActivityTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public ActivityTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 3: {
                // Kind 3 needs target to be a SubTitleActivity, or the cast fails; requestLayout
                // comes before invalidate because a longer or shorter text can change the view's
                // measured size, not only its pixels.
                SubTitleView view = ((SubTitleActivity) target).subTitleView;
                view.attributeMode.text = s.toString();
                view.requestLayout();
                view.invalidate();
                return;
            }
            default:
        }
    }
}
