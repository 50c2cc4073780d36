package obfuscated.app.support;

/** Loader settings handed to a DynamiteBridge. */
public interface LoaderSpec {
}
