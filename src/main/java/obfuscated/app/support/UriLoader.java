package obfuscated.app.support;

/** Loads data for a Uri through the factory that made it. */
public final class UriLoader implements DataLoader {
    public final WrapperAdapter factory;

    public UriLoader(WrapperAdapter factory) {
        this.factory = factory;
    }
}
