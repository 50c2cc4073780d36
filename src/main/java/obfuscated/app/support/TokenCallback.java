package obfuscated.app.support;

/** Passes a token value on. */
public interface TokenCallback {
    void forwardValue(String value);
}
