package obfuscated.app.support;

/** A named feature key. */
public final class LookupKey {
    public final String name;

    public LookupKey(String name) {
        this.name = name;
    }
}
