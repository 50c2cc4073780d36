package obfuscated.app.support;

/** A value made by its factory on first use, then kept. */
public final class LazyBinding {

    public final BindingFactory factory;
    private Object value;
    private boolean made;

    public LazyBinding(BindingFactory factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
