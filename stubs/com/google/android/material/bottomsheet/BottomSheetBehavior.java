// Stand-in for Material Components' BottomSheetBehavior, with the minified callback list the bundled code reaches.
package com.google.android.material.bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    /** The sheet's state callbacks. */
    public final ArrayList T = new ArrayList();
}
