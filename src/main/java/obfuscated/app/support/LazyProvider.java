package obfuscated.app.support;

/** Supplies a value when first asked. */
public interface LazyProvider {
    Object get();
}
