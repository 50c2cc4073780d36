package obfuscated.app.support;

/** A shared holder of the given kind. */
public final class ChannelHolder {
    public final int kind;

    public ChannelHolder(int kind) {
        this.kind = kind;
    }
}
