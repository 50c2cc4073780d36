package obfuscated.app.support;

/** Builder of a lite message of the given kind. */
public final class MessageBuilder {
    public final int kind;
    public final int variant;

    public MessageBuilder(int kind) {
        this(kind, 0);
    }

    public MessageBuilder(int kind, int variant) {
        this.kind = kind;
        this.variant = variant;
    }
}
