/*
 * Encodes one value into a given context and may throw IOException.
 */
package obfuscated.app.support;

import java.io.IOException;

public interface FieldEncoder {
    void encode(Object value, Object context) throws IOException;
}
