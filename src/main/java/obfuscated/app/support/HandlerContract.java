package obfuscated.app.support;

/** Stores a pending token and signals the handler that waits for it. */
public interface HandlerContract {
    void setPendingToken(String token);
}
