package obfuscated.app.support;

/** A loader built over a FlexibleWrapper. */
public final class WrappedLoader implements DataLoader {
    public final FlexibleWrapper source;

    public WrappedLoader(FlexibleWrapper source) {
        this.source = source;
    }
}
