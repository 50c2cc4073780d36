package obfuscated.app.support;

/** Completes a CompleterFuture once; the fields are cleared after it is set. */
public final class FutureCompleter {
    public boolean attempted;
    public Object tag;
    public CompleterFuture future;
    public Object cancellationFuture;
}
