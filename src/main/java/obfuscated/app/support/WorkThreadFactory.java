/*
 * Thread factory that names each new thread with one of two prefixes and a per-factory counter.
 */
package obfuscated.app.support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCounter;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The counter starts at 0 and increments before use, so the first thread is named with
        // suffix 1, for example "WM.task-1".
        String prefix = useWmPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, prefix + threadCounter.incrementAndGet());
    }
}
