package obfuscated.app.support;

import java.util.List;

/** Hears the purchases a query found and hands them to the BillingManager. */
public final class PurchaseCallback implements og.QueryListener {

    public final BillingManager manager;

    public PurchaseCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(int responseCode, List<String> products) {
        if (responseCode == og.OK) {
            manager.applyPurchases(products, false);
        }
    }
}
