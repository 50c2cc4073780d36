/*
 * Runs one action chosen by kind. Only kind 28 acts, emptying and hiding the holder's container;
 * other kinds return without effect.
 */
package obfuscated.app.support;

import android.view.View;

/** Runnable chosen by kind; 28 closes the house banner (target: WrapperAdapter over an ActivityHolder). */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 28: {
                ActivityHolder holder = (ActivityHolder) ((WrapperAdapter) target).target;
                // Views are removed before hiding, so the container keeps nothing from the banner.
                holder.container.removeAllViews();
                holder.container.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
