/*
 * Receives encoded fields keyed by FieldKey, either as objects or as ints.
 */
package obfuscated.app.support;

import java.io.IOException;

public interface EncoderContext {
    void add(FieldKey key, Object value) throws IOException;

    void addInt(FieldKey key, int value) throws IOException;
}
