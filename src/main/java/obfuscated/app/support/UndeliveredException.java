package obfuscated.app.support;

/** Thrown when handling an element that could not be delivered fails. */
public final class UndeliveredException extends RuntimeException {
    public final int kind;

    public UndeliveredException(String message, int kind, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
