package obfuscated.app.support;

/** Cancels the call when the waiting task is cancelled. */
public final class CancelCallHandler {
    public final AsyncCall call;
    public final int kind;

    public CancelCallHandler(AsyncCall call, int kind) {
        this.call = call;
        this.kind = kind;
    }
}
