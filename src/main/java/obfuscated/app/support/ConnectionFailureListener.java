package obfuscated.app.support;

/** Told when a connection to a remote service fails. */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionStatus status);
}
