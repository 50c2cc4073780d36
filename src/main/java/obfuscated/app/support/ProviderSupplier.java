package obfuscated.app.support;

/**
 * Singleton supplier of the {@link KeyStoreHolder} kept in a {@link LazyValue}.
 */
public final class ProviderSupplier implements ValueSupplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    public final LazyValue lazyHolder;

    /**
     * The factory is wrapped in a LazyValue that the single INSTANCE keeps.
     */
    public ProviderSupplier() {
        this.lazyHolder = new LazyValue(new KeyStoreFactory());
    }

    /**
     * Reads the holder from the lazy value and casts it to KeyStoreHolder.
     */
    public final Object get() {
        return (KeyStoreHolder) this.lazyHolder.value;
    }
}
