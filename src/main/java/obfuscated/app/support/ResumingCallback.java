package obfuscated.app.support;

/** Callback of an enqueued call; it resumes the waiting task with the call's outcome. */
public final class ResumingCallback {
    public final CancellableTask task;
    public final int kind;

    public ResumingCallback(CancellableTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }
}
