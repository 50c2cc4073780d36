/*
 * Provides a COMPUTATION scheduler whose workers all put delayed tasks on one shared pool. Each
 * worker keeps the futures of what it scheduled, so dispose cancels only that worker's tasks.
 */
package obfuscated.app.support;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Schedulers off the main thread.
 */
public final class BackgroundSchedulers {
    /**
     * One core thread, so tasks from every worker run one at a time; a daemon thread does not keep
     * the JVM alive.
     */
    private static final ScheduledExecutorService POOL = new ScheduledThreadPoolExecutor(1, task -> {
        Thread thread = new Thread(task, "computation");
        thread.setDaemon(true);
        return thread;
    });

    /** Delayed work on a daemon thread. */
    public static final TaskScheduler COMPUTATION = new TaskScheduler() {
        @Override
        public SchedulerWorker createWorker() {
            return new SchedulerWorker() {
                // Copy-on-write, so dispose can iterate while schedule adds from another thread.
                final CopyOnWriteArrayList<ScheduledFuture<?>> pending = new CopyOnWriteArrayList<>();

                @Override
                public void schedule(Runnable task, long delay, TimeUnit unit) {
                    pending.add(POOL.schedule(task, delay, unit));
                }

                @Override
                public void dispose() {
                    for (ScheduledFuture<?> future : pending) {
                        // cancel(false) lets a task already running finish; only runs that have
                        // not started are dropped.
                        future.cancel(false);
                    }
                    pending.clear();
                }
            };
        }
    };

    private BackgroundSchedulers() {
    }
}
