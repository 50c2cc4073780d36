package obfuscated.app.support;

import java.util.function.ToIntFunction;

/**
 * Unboxes the Integer elements of a stream to ints.
 */
public final class IntArrayMapper implements ToIntFunction<Object> {
    @Override
    public int applyAsInt(Object value) {
        return (Integer) value;
    }
}
