package obfuscated.app.support;

/** A row that AppComponent's DAO stores under its key. */
public final class StoredEntry {
    public String key;
    public String value;
}
