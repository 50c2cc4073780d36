package obfuscated.app.support;

public interface TimeSource {
    /** Current time in milliseconds. */
    long getTime();
}
