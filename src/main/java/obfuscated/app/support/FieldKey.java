/*
 * Keys come only from of, which builds a new one on each call; equals is not overridden, so two
 * keys with the same name compare unequal.
 */
package obfuscated.app.support;

/** Name of an encoded field. */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
