package obfuscated.app.support;

/** A future set from outside through its delegate. */
public final class CompleterFuture {
    /** The settable state behind the future; each method returns false once it is already set. */
    public interface Settable {
        boolean setValue(Object value);

        boolean setError(Throwable error);

        boolean cancel(boolean mayInterrupt);
    }

    public final Settable delegate;

    public CompleterFuture(Settable delegate) {
        this.delegate = delegate;
    }
}
