package obfuscated.app.support;

/** A loader that turns a model into data. */
public interface DataLoader {
}
