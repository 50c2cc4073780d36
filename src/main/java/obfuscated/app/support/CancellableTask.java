package obfuscated.app.support;

/** A waiting task that holds its result once resumed and can be cancelled. */
public final class CancellableTask {
    public final int resumeMode;
    public final Resumable delegate;
    public CancelCallHandler cancelHandler;
    public Object result = SuspendState.COROUTINE_SUSPENDED;

    public CancellableTask(int resumeMode, Resumable delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public final void onCancellation(CancelCallHandler handler) {
        this.cancelHandler = handler;
    }

    /** Returns the result, or COROUTINE_SUSPENDED while none has arrived. */
    public final Object awaitResult() {
        return this.result;
    }
}
