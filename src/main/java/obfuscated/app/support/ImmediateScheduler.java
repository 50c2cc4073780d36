/*
 * Runs every scheduled task synchronously, so work runs on whichever thread calls schedule.
 */
package obfuscated.app.support;

import java.util.concurrent.TimeUnit;

/**
 * Runs each task at once on the calling thread.
 */
public final class ImmediateScheduler extends TaskScheduler {
    @Override
    public SchedulerWorker createWorker() {
        return new SchedulerWorker() {
            @Override
            public void schedule(Runnable task, long delay, TimeUnit unit) {
                // The delay and unit are ignored, so the task finishes before schedule returns.
                task.run();
            }

            // Does nothing, because no task is ever left pending.
            @Override
            public void dispose() {
            }
        };
    }
}
