package obfuscated.app.support;

/** The loader that passes its model through unchanged. */
public enum StreamOpener implements DataLoader {
    INSTANCE
}
