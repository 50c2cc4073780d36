/*
 * A Runnable whose kind, fixed at construction, picks what runs later. Kind 9 starts the
 * ShowActivity board's scroll, and other kinds do nothing.
 */
package obfuscated.app.support;

import kr.co.renrotec.ledboard.ShowActivity;

/** Deferred start; kind 9: the show screen's board starts scrolling. */
public final class ShowStartRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ShowStartRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // This case requires target to be a ShowActivity, and it reads showView when the task
            // runs, not when it is built.
            case 9:
                ((ShowActivity) target).showView.startScroll();
                break;
            default:
                break;
        }
    }
}
