/*
 * Wrapper around a HashSet whose equality and hash code come only from the set's contents.
 */
package obfuscated.app.support;

import java.util.HashSet;

public final class ValueSet {
    public final HashSet values = new HashSet();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            Class type = obj.getClass();
            // Requires the exact class rather than instanceof, then compares the two sets by their
            // contents.
            if (ValueSet.class == type) {
                ValueSet other = (ValueSet) obj;
                return this.values.equals(other.values);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }
}
