package obfuscated.app.support;

/** Wraps raw bytes into the buffer type it names. */
public interface ByteArrayConverter {
    Class getBufferClass();

    Object wrapBytes(byte[] bytes);
}
