package obfuscated.app.support;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** A bottom-sheet dialog: its sheet, behaviour and insets callback. */
public abstract class SheetDialog {
    public View sheet;
    public BottomSheetBehavior behavior;
    public SheetCallback insetsCallback;
}
