package obfuscated.app.support;

import android.view.View;

/** The bottom-sheet callback tied to a sheet and the insets it was attached with. */
public final class InsetsSheetCallback extends SheetCallback {
    public final View sheet;
    public final ViewInsets insets;

    public InsetsSheetCallback(View sheet, ViewInsets insets) {
        this.sheet = sheet;
        this.insets = insets;
    }
}
