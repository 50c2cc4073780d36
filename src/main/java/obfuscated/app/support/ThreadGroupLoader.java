package obfuscated.app.support;

/** The "GmsDynamite" thread, kept waiting so its context class loader stays available. */
public final class ThreadGroupLoader extends Thread {
    public ThreadGroupLoader(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
