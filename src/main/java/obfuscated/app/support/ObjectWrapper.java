package obfuscated.app.support;

/** Wraps an object to pass it across the ad service boundary. */
public final class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
