package obfuscated.app.support;

/** Told when a running effect is cancelled. */
public interface CancelListener {
    void onCancel();
}
