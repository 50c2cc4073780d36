package obfuscated.app.support;

/** The result of a connection attempt; statusCode 0 is success. */
public class ConnectionStatus {
    public int statusCode;
}
