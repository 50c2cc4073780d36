package obfuscated.app.support;

/**
 * Buffer size of the timer's hand-over to the observing scheduler.
 */
public final class BufferConfig {
    public static final int BUFFER_SIZE = 128;

    private BufferConfig() {
    }
}
