package obfuscated.app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kr.co.renrotec.ledboard.view.ShowView;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * When a scroll has run to its end the board scrolls again: kind 0 ShowView (which starts from
 * the parent's right edge itself), kind 1 the editor's SubTitleView, moved to the parent's right
 * edge (parentWidth) first.
 */
public final class ScrollEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final int parentWidth;
    public final int kind;

    public ScrollEndListener(View view, int parentWidth, int kind) {
        this.view = view;
        this.parentWidth = parentWidth;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                ((ShowView) view).startScroll();
                return;
            default:
                view.setTranslationX(parentWidth);
                ((SubTitleView) view).startScroll();
        }
    }
}
