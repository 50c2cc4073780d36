package obfuscated.app.support;

import java.util.concurrent.ExecutorService;

/** The crash reporter's worker: tasks run one by one on its queue. */
public abstract class BackgroundWorker {
    public ExecutorService queue;

    /** Adds a breadcrumb, timestamped in ms since the recorder started, to the log. */
    public abstract void writeBreadcrumb(long timestamp, String message);
}
