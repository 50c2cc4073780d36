package obfuscated.app.support;

/** Client settings handed to a DynamiteBridge. */
public interface ClientContext {
}
