package obfuscated.app.support;

/** Told when a dialog activity hands back its result. */
public interface DialogResultCallback {
    void onDialogFinished(Object result);
}
