package obfuscated.app.support;

public interface EventReporter {
    /** Reports a named event with key/value pairs. */
    void reportEvent(String event, String... keysAndValues);
}
