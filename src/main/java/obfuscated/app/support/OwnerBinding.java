package obfuscated.app.support;

/** Binds a value to the FlexibleWrapper that owns it. */
public final class OwnerBinding {
    public final FlexibleWrapper owner;

    public OwnerBinding(FlexibleWrapper owner) {
        this.owner = owner;
    }
}
