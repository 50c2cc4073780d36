/*
 * A callback that takes one value and returns nothing.
 */
package obfuscated.app.support;

public interface ValueSink {
    void accept(Object value);
}
