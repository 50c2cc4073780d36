/*
 * A MessageParser that keeps the ParserOptions given at construction, never reassigned.
 */
package obfuscated.app.support;

public final class DefaultMessageParser implements MessageParser {
    public final ParserOptions options;

    public DefaultMessageParser(ParserOptions options) {
        this.options = options;
    }
}
