/*
 * One listener class serves the premium screen's three buttons, and its kind, fixed at
 * construction, picks the action. Purchase and restore go through the activity's billingManager.
 */
package obfuscated.app.support;

import android.view.View;

import kr.co.renrotec.ledboard.PremiumActivity;

/** Clicks of the premium screen: kind 0 closes it, 1 buys the premium product, 2 restores. */
public final class PremiumClickListener implements View.OnClickListener {

    public final PremiumActivity activity;
    public final int kind;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The product bought is the activity's productId, read at click time.
                activity.billingManager.purchase(activity.productId);
                break;
            case 2:
                activity.billingManager.restore();
                break;
            // Any kind other than 0, 1 or 2 ignores the click.
            default:
                break;
        }
    }
}
