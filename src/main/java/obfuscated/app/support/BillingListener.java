package obfuscated.app.support;

import java.util.List;

import kr.co.renrotec.ledboard.PremiumActivity;

/** Hears purchase flow results of the premium screen; a cancelled flow changes nothing. */
public final class BillingListener implements og.PurchasesListener {

    public final PremiumActivity activity;

    public BillingListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<String> products) {
        if (responseCode == og.OK) {
            activity.billingManager.applyPurchases(products, true);
        }
    }
}
