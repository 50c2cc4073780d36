package obfuscated.app.support;

/** A log sink that passes entries on to its delegate. */
public abstract class AbstractLogSink {
    public final Object delegate;

    public AbstractLogSink(Object delegate) {
        this.delegate = delegate;
    }
}
