package obfuscated.app.support;

/** The kinds a one-character code stands for. */
public enum CharKind {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    CharKind(char code) {
        this.code = code;
    }
}
