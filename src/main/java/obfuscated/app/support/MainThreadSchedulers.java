/*
 * Holds one shared scheduler that runs tasks on the main looper. Each worker owns a Handler and a
 * private token. All of a worker's tasks are posted under that token, so disposing one worker
 * cancels only its own pending tasks.
 */
package obfuscated.app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * The scheduler that runs tasks on the main (UI) thread.
 */
public final class MainThreadSchedulers {
    public static final TaskScheduler MAIN_THREAD = new TaskScheduler() {
        @Override
        public SchedulerWorker createWorker() {
            return new SchedulerWorker() {
                final Handler handler = new Handler(Looper.getMainLooper());
                // The per-worker token lets dispose remove just this worker's callbacks from the
                // shared main looper.
                final Object token = new Object();

                @Override
                public void schedule(Runnable task, long delay, TimeUnit unit) {
                    // Uses uptime, which is the clock postAtTime expects; for example, a delay of
                    // 2 seconds becomes 2000 ms after now.
                    handler.postAtTime(task, token, SystemClock.uptimeMillis() + unit.toMillis(delay));
                }

                @Override
                public void dispose() {
                    // Removes tasks that have not run yet; a task already running is not stopped.
                    handler.removeCallbacksAndMessages(token);
                }
            };
        }
    };

    private MainThreadSchedulers() {
    }
}
