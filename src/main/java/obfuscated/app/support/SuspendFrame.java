package obfuscated.app.support;

/** State of a suspended call; resumes by handing the result back to its owner. */
public abstract class SuspendFrame {
    public final SuspendCallback completion;

    public SuspendFrame(SuspendCallback completion) {
        this.completion = completion;
    }

    public abstract Object resumeWithValue(Object result);
}
