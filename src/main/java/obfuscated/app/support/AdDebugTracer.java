package obfuscated.app.support;

/** Runs a named ad SDK task on its own thread, logging a failure under that name. */
public final class AdDebugTracer {
    public static void execute(Runnable task, String traceName) {
        new Thread(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                AdLogger.error(traceName + " failed.", e);
            }
        }, traceName).start();
    }
}
