package obfuscated.app.support;

import android.view.MotionEvent;
import android.view.View;

/** Kind 3: the loading view takes every touch, so nothing under it can be pressed. */
public final class SkipTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public SkipTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 3:
                return true;
            default:
                return false;
        }
    }
}
