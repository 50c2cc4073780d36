package obfuscated.app.support;

/** Supplies a value. */
public interface ValueProvider {
    Object get();
}
