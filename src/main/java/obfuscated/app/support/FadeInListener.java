/*
 * Ends a fade-in by forcing a view's alpha. Only kind 2 acts, on the close button of an
 * InterstitialCloseButton target.
 */
package obfuscated.app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Fade-in end listener; kind 2: the interstitial close button ends fully shown. */
public final class FadeInListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public FadeInListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            // Alpha is set to exactly 1 because onAnimationEnd also fires after a cancel, so the
            // button ends fully visible either way.
            case 2:
                ((InterstitialCloseButton) target).closeButton.setAlpha(1.0f);
                break;
            default:
                break;
        }
    }
}
