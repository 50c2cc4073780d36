// Stand-in for Google Play Billing's client (minified og): no store; it answers unpaid unless a test records a purchase.
package obfuscated.app.support;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class og {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** Hears the result of a purchase flow: the response code and the product ids bought. */
    public interface PurchasesListener {
        void onPurchasesUpdated(int responseCode, List<String> products);
    }

    /** Hears the purchases a query found: the response code and their product ids. */
    public interface QueryListener {
        void onQueryPurchasesResponse(int responseCode, List<String> products);
    }

    /** In-app product ids bought; only tests record them. */
    private static final List<String> purchases = new ArrayList<>();

    public final Context context;
    public final PurchasesListener listener;
    private boolean ready;

    public og(Context context, PurchasesListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Called by tests only: the store now holds a purchase of productId. */
    public static void recordPurchase(String productId) {
        purchases.add(productId);
    }

    /** Called by tests only: the store holds no purchases. */
    public static void clearPurchases() {
        purchases.clear();
    }

    public void startConnection() {
        ready = true;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return ready;
    }

    /** Queries the purchases held of the params' product type ("inapp"). */
    public void b(QueryParams params, QueryListener queryListener) {
        List<String> found = new ArrayList<>();
        if ("inapp".equals(params.productType)) {
            found.addAll(purchases);
        }
        queryListener.onQueryPurchasesResponse(OK, found);
    }

    /** Runs the purchase flow: with no purchase recorded nobody pays, so the flow ends cancelled. */
    public void launchBillingFlow(Activity activity, String productId) {
        if (purchases.contains(productId)) {
            List<String> bought = new ArrayList<>();
            bought.add(productId);
            listener.onPurchasesUpdated(OK, bought);
        } else {
            listener.onPurchasesUpdated(USER_CANCELED, new ArrayList<>());
        }
    }
}
