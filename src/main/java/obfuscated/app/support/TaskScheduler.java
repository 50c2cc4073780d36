package obfuscated.app.support;

import java.util.concurrent.TimeUnit;

/**
 * A place where tasks run: a thread pool, the main thread, or the caller's thread.
 */
public abstract class TaskScheduler {
    public abstract SchedulerWorker createWorker();

    /** Runs the task once after the delay on a fresh worker, which is disposed afterwards. */
    public void scheduleDirect(Runnable task, long delay, TimeUnit unit) {
        SchedulerWorker worker = createWorker();
        worker.schedule(() -> {
            try {
                task.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
    }
}
