package obfuscated.app.support;

/** Told when a launched activity hands back its result. */
public interface ResultCallback {
    void onPurchaseFinished(Object result);
}
