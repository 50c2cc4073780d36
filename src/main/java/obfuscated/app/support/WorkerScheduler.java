package obfuscated.app.support;

/** Runs work on the worker thread. */
public interface WorkerScheduler {
    /** Throws when called from another thread. */
    void checkOnWorkerThread();

    void runOnWorker(Runnable task);
}
