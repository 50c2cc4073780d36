/*
 * Shared supplier that returns the value held in a single InstanceHolder, which is created with
 * new FlagValues.
 */
package obfuscated.app.support;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE;
    public final InstanceHolder holder;

    static {
        INSTANCE = new SingletonSupplier();
    }

    public SingletonSupplier() {
        this.holder = new InstanceHolder(new FlagValues());
    }

    @Override
    public final Object get() {
        // The held value is cast to FlagSet, so it must be a FlagSet or null.
        return (FlagSet) this.holder.value;
    }
}
