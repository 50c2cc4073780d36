package obfuscated.app.support;

/** Makes a component's instance. */
public interface InstanceFactory {
    Object get();
}
