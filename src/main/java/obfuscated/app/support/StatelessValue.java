/*
 * A value type with no fields. Any two instances are equal and share hash code 1, so every
 * instance acts like INSTANCE in equality checks and as a map key.
 */
package obfuscated.app.support;

public final class StatelessValue {

    public static final StatelessValue INSTANCE = new StatelessValue();

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && StatelessValue.class == other.getClass());
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
