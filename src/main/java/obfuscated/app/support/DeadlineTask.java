package obfuscated.app.support;

/** Runs when the timer's deadline passes. */
public final class DeadlineTask implements Runnable {
    public final DelayedTimer timer;

    public DeadlineTask(DelayedTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        // The timer keeps no work to do at its deadline here.
    }
}
