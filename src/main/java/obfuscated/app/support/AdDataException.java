package obfuscated.app.support;

/** Thrown when an ad's click data cannot be added to a URL. */
public final class AdDataException extends Exception {
    public AdDataException(String message) {
        super(message);
    }
}
