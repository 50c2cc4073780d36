package obfuscated.app.support;

/** Fetches the data behind a Uri. */
public interface UriFetcher {
}
