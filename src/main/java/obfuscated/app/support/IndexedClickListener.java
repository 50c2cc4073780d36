package obfuscated.app.support;

import android.app.Activity;
import android.view.View;

/** Click listener chosen by index; 6 is a screen's toolbar title, which closes the screen. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 6:
                ((Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
