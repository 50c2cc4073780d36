package obfuscated.app.support;

import android.content.Context;
import android.util.TypedValue;

/** Converts dp to pixels for the context's display. */
public final class DisplayMetricsHelper {

    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
