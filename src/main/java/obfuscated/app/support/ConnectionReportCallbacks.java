package obfuscated.app.support;

/** Receives the outcome of a connection attempt. */
public interface ConnectionReportCallbacks {
    void handleResult(ConnectionStatus status);
}
