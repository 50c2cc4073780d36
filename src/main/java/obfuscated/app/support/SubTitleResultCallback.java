/*
 * Applies a picked ShapePreset's font to the preview and records fontId and position in dataMap.
 * As an activity-result callback, it checks the overlay permission again when the settings screen
 * returns.
 */
package obfuscated.app.support;

import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * The editor's shape (font) picker, and the return from the system's overlay-permission screen,
 * which reads the permission again.
 */
public final class SubTitleResultCallback implements AttributeChangeListener, ActivityResultCallback<ActivityResult> {
    public final SubTitleActivity activity;

    public SubTitleResultCallback(SubTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttributeChanged(int position, Object item) {
        int fontId = ((ShapePreset) item).fontId;
        SubTitleView view = activity.subTitleView;
        view.setFontStyle(fontId);
        // A font change can change the text's measured size, so layout is requested before the
        // redraw.
        view.requestLayout();
        view.invalidate();
        activity.dataMap.put("shape", fontId);
        activity.dataMap.put("shapePosition", position);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only a granted permission changes state. On denial, the permission layout stays visible
        // and overlayPermitted keeps its old value.
        if (Settings.canDrawOverlays(activity)) {
            activity.overlayPermitted = true;
            activity.overlayPermissionLayout.setVisibility(View.GONE);
        }
    }
}
