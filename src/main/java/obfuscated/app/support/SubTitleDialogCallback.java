package obfuscated.app.support;

import android.app.Dialog;

import java.util.ArrayList;

import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * The editor's gradient picker, and the exit-ad dialog's callback, which closes the dialog and, on OK, the editor.
 */
public final class SubTitleDialogCallback implements AttributeChangeListener {
    public final SubTitleActivity activity;

    public SubTitleDialogCallback(SubTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttributeChanged(int position, Object item) {
        GradientPreset gradient = (GradientPreset) item;
        SubTitleView view = activity.subTitleView;
        view.setGradient(gradient.positions, gradient.colors);
        view.invalidate();
        ArrayList colors = new ArrayList();
        for (int color : gradient.colors) {
            colors.add(color);
        }
        activity.dataMap.put("gradientColors", colors);
        activity.dataMap.put("gradientPositions", gradient.positions);
        activity.dataMap.put("gradientPosition", position);
    }

    /** which is the button: 3 cancel, 1 OK. Either way the dialog closes; OK also leaves the editor. */
    public final void onDialogResult(Dialog dialog, int which) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (which == 1) {
            activity.finish();
        }
    }
}
