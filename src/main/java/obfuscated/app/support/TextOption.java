/*
 * OptionBase taking only a name; other arguments fixed: null, false, 1.
 */
package obfuscated.app.support;

public final class TextOption extends OptionBase {
    public TextOption(String name) {
        super(name, null, false, 1);
    }
}
