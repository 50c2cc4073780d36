package obfuscated.app.support;

/** Receives a value, e.g. a new token. */
public interface EventCallback {
    void onValue(String value);
}
