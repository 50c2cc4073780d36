/*
 * Wraps one breadcrumb write as a Runnable so it can be queued on the worker's executor; run
 * passes the captured timestamp and message unchanged to writeBreadcrumb.
 */
package obfuscated.app.support;

/** Writes one breadcrumb on the worker's queue. */
public final class BreadcrumbTask implements Runnable {
    public final BackgroundWorker worker;
    public final long timestamp;
    public final String message;

    public BreadcrumbTask(BackgroundWorker worker, long timestamp, String message) {
        this.worker = worker;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        worker.writeBreadcrumb(timestamp, message);
    }
}
