package obfuscated.app.support;

/** Options handed to a DynamiteBridge. */
public interface OptionsSpec {
}
