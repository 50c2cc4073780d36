package obfuscated.app.support;

/** A value made by its factory; value stays null until it is made. */
public final class LazyValue {
    public final Object factory;
    public Object value;

    public LazyValue(Object factory) {
        this.factory = factory;
    }
}
