package obfuscated.app.support;

/** An immutable run of bytes. */
public final class LiteBytes {
    public static final LiteBytes EMPTY = new LiteBytes(new byte[0]);

    public final byte[] bytes;

    public LiteBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
