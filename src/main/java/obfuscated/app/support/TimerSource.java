/*
 * On subscribe, asks the scheduler for one delayed task that passes 0L to the observer. Each
 * subscription schedules its own task on a fresh worker.
 */
package obfuscated.app.support;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Emits 0 once, after the delay, on the given scheduler.
 */
public final class TimerSource extends ReactiveSource {
    public final long delay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimerSource(long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Consumer<Long> observer) {
        scheduler.scheduleDirect(() -> observer.accept(0L), delay, unit);
    }
}
