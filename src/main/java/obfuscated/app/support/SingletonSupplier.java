package obfuscated.app.support;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE;
    public final InstanceHolder holder;

    static {
        SingletonSupplier instance = new SingletonSupplier();
        INSTANCE = instance;
    }

    public SingletonSupplier() {
        InstanceHolder created = new InstanceHolder(new FlagValues());
        this.holder = created;
    }

    @Override
    public final Object get() {
        return (FlagSet) this.holder.value;
    }
}
