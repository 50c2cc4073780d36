package obfuscated.app.support;

/** Gives a dependency's instance. */
public interface InstanceSource {
    Object get();
}
