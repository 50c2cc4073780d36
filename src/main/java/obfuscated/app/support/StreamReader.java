package obfuscated.app.support;

import java.io.IOException;

/** Reads big-endian values from a stream. */
public interface StreamReader {
    long skipStream(long count) throws IOException;

    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;
}
