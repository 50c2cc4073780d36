package obfuscated.app.support;

import android.util.Log;

/** The measurement host's log; warning is its warning channel. */
public class HostLogger {
    public final Channel warning = new Channel(Log.WARN);

    /** One log level. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
