/*
 * Keeps one pending deadline task on a scheduled executor and only ever moves the deadline
 * earlier. scheduleInSeconds ignores non-positive delays. While batching is on, it records the
 * requested delay in pendingDelayMillis. Otherwise it compares the request with the time left
 * before deadlineMillis and reschedules only when the new deadline is sooner or the old one has
 * passed. rescheduleInMillis cancels any unfinished task, stamps a new deadline from elapsed
 * realtime and schedules a DeadlineTask. Both methods are synchronized on the instance, so the
 * deadline and the pending task change together.
 */
package obfuscated.app.support;

import android.os.SystemClock;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTimer extends ListenerGroup {
    /**
     * Elapsed-realtime milliseconds at which the scheduled task fires; -1 before the first
     * schedule.
     */
    public long deadlineMillis;
    public final ScheduledExecutorService executor;
    public boolean batching;
    /**
     * Delay recorded while batching; -1 means none has been recorded yet.
     */
    public long pendingDelayMillis;
    public final TimeSource clock;
    public ScheduledFuture pendingTask;

    public DelayedTimer(ScheduledExecutorService executor, TimeSource clock) {
        super(Collections.emptySet());
        this.deadlineMillis = -1;
        this.pendingDelayMillis = -1;
        this.batching = false;
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void scheduleInSeconds(final int seconds) {
        if (seconds <= 0) {
            return;
        }
        long toMillis = TimeUnit.SECONDS.toMillis(seconds);
        if (this.batching) {
            long pendingDelay = this.pendingDelayMillis;
            // The first delay is kept; only a shorter delay replaces one that is already pending
            if (pendingDelay < 0 || toMillis < pendingDelay) {
                pendingDelay = toMillis;
            }
            this.pendingDelayMillis = pendingDelay;
            return;
        }
        // The clock is only checked for null here; the time itself is read directly from
        // SystemClock.elapsedRealtime.
        Objects.requireNonNull((SystemTimeSource) this.clock);
        long now = SystemClock.elapsedRealtime();
        long deadline = this.deadlineMillis;
        // Example: with 5000 ms left, a 10 s request returns without change, while a 3 s request
        // reschedules to the nearer deadline.
        if (now <= deadline) {
            Objects.requireNonNull((SystemTimeSource) this.clock);
            if (deadline - SystemClock.elapsedRealtime() <= toMillis) {
                return;
            }
        }
        rescheduleInMillis(toMillis);
    }

    public final synchronized void rescheduleInMillis(long millis) {
        Future future = this.pendingTask;
        // An earlier task that has not finished is cancelled, with interruption if it is running,
        // before the replacement is scheduled.
        if (future != null && !future.isDone()) {
            this.pendingTask.cancel(true);
        }
        Objects.requireNonNull((SystemTimeSource) this.clock);
        this.deadlineMillis = SystemClock.elapsedRealtime() + millis;
        this.pendingTask = this.executor.schedule(new DeadlineTask(this), millis, TimeUnit.MILLISECONDS);
    }
}
