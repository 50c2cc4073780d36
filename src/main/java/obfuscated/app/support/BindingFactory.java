package obfuscated.app.support;

import android.app.Activity;

/**
 * Makes a screen's lazy value: kind 5 the premium screen's binding; kind 6 the feedback screen's
 * rating, the int extra "rating" (absent: NO_RATING, which keeps the layout's text and entries).
 */
public final class BindingFactory {

    public static final String EXTRA_RATING = "rating";
    public static final int NO_RATING = 2;

    public final int kind;
    public final Object target;

    public BindingFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object invoke() {
        switch (kind) {
            case 5:
                return PremiumBinding.inflate(((Activity) target).getLayoutInflater());
            case 6:
                return ((Activity) target).getIntent().getIntExtra(EXTRA_RATING, NO_RATING);
            default:
                return null;
        }
    }
}
