package obfuscated.app.support;

/** Makes a DataLoader, using the registry for the loaders it builds on. */
public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
