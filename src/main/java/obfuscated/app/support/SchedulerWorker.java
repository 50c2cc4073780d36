package obfuscated.app.support;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on one scheduler's thread, after a delay; dispose() drops what has not run yet.
 */
public abstract class SchedulerWorker {
    public abstract void schedule(Runnable task, long delay, TimeUnit unit);

    public abstract void dispose();
}
