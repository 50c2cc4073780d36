/*
 * Creates daemon threads named with a prefix and a counter taken from the AtomicLong this class
 * extends. Each thread gets a fixed priority and is either a plain Thread or a CustomThread. The
 * one-argument constructor uses normal priority and plain threads.
 */
package obfuscated.app.support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final boolean customThread;

    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }

    public NamedThreadFactory(String namePrefix, int priority, boolean customThread) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.customThread = customThread;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet names the first thread "prefix-1" and keeps numbers unique across
        // concurrent calls.
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (customThread) {
            t = new CustomThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM running once all other threads end.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("RxThreadFactory["), namePrefix, "]");
    }
}
