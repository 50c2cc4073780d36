package obfuscated.app.support;

import android.widget.Toast;

import java.util.List;

import kr.co.renrotec.ledboard.PremiumActivity;
import kr.co.renrotec.ledboard.R;

/**
 * Holds the connected billing client of the premium screen; starts the purchase, restores, and
 * applies the purchases found: the premium product turns "PremiumYn" on.
 */
public final class BillingManager {

    public final PremiumActivity activity;
    public final og billingClient;
    /** Set by restore so that finding nothing is said too. */
    public boolean restoring;

    public BillingManager(PremiumActivity activity, BillingListener listener) {
        this.activity = activity;
        this.billingClient = new og(activity, listener);
        billingClient.startConnection();
    }

    /** Starts the purchase flow; the result reaches the BillingListener. */
    public void purchase(String productId) {
        billingClient.launchBillingFlow(activity, productId);
    }

    /** Looks up the in-app purchases already made. */
    public void restore() {
        restoring = true;
        QueryBuilder query = new QueryBuilder(0);
        query.productType = "inapp";
        billingClient.b(new QueryParams(query), new PurchaseCallback(this));
    }

    /**
     * A purchase of the premium product turns PremiumYn on and says so; none leaves it as it is and,
     * on a purchase or restore, says so.
     */
    public void applyPurchases(List<String> products, boolean report) {
        report = report || restoring;
        restoring = false;
        boolean premium = AppPrefs.getPrefs().getBoolean("PremiumYn", false);
        if (products != null && products.contains(activity.productId)) {
            AppPrefs.getPrefs().edit().putBoolean("PremiumYn", true).apply();
            if (report || !premium) {
                Toast.makeText(activity, R.string.premium_purchased, Toast.LENGTH_SHORT).show();
            }
        } else if (report) {
            Toast.makeText(activity, R.string.premium_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
