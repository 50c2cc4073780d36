package obfuscated.app.support;

/** Thread made by NamedThreadFactory when a custom thread is asked for. */
public final class CustomThread extends Thread {
    public CustomThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
