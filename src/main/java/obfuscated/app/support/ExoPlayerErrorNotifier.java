/*
 * Runnable that, when run, passes one adapter failure to the adapter's listener as an "exception"
 * or "error" event carrying the stored extra text, and does nothing if no listener is set.
 */
package obfuscated.app.support;

public final class ExoPlayerErrorNotifier implements Runnable {

    public final ExoPlayerAdapter adapter;
    public final String extra;
    // 0 reports an exception, any other value an error
    public final int kind;

    public ExoPlayerErrorNotifier(ExoPlayerAdapter adapter, String extra, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override
    public final void run() {
        PlayerListener listener;
        switch (this.kind) {
            case 0: {
                // The listener is read when run executes, not at construction, so whichever
                // listener is set at that moment gets the event; it must also be an EventReporter
                // for the cast to succeed.
                listener = adapter.listener;
                if (listener != null) {
                    ((EventReporter) listener).reportEvent(
                        "exception",
                        "what",
                        "ExoPlayerAdapter exception",
                        "extra",
                        this.extra
                    );
                }
                break;
            }
            // Every nonzero kind lands here, including negative values.
            default: {
                listener = adapter.listener;
                if (listener != null) {
                    ((EventReporter) listener).reportEvent(
                        "error",
                        "what",
                        "ExoPlayerAdapter error",
                        "extra",
                        this.extra
                    );
                }
                break;
            }
        }
    }
}
