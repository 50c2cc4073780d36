package obfuscated.app.support;

public final class TextOption extends OptionBase {
    public TextOption(String str) {
        super(str, null, false, 1);
    }
}
