package obfuscated.app.support;

/** Looks up a CharKind by its character. */
public final class CharKinds {
    /** An unknown character gives UNINITIALIZED. */
    public static CharKind forChar(char c) {
        for (CharKind kind : CharKind.values()) {
            if (kind.code == c) {
                return kind;
            }
        }
        return CharKind.UNINITIALIZED;
    }
}
