package obfuscated.app.support;

/** A client built by AndroidSupport.createDynamiteBridge. */
public interface DynamiteBridge {
}
