/*
 * Moves each incoming value onto a SchedulerWorker's thread before handing it to the downstream
 * consumer. Values are forwarded one task at a time, in the order the worker runs them.
 */
package obfuscated.app.support;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Hands each value on to the downstream observer on the worker's thread.
 */
public final class SchedulerObserver implements Consumer<Long> {
    public final Consumer<Long> downstream;
    public final SchedulerWorker worker;
    public final boolean delayError;
    public final int bufferSize;

    public SchedulerObserver(Consumer<Long> downstream, SchedulerWorker worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void accept(Long value) {
        // Each value is captured in its own task with zero delay, so the downstream runs on the
        // worker's thread rather than the caller's.
        worker.schedule(() -> downstream.accept(value), 0L, TimeUnit.MILLISECONDS);
    }
}
