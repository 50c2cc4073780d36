package obfuscated.app.support;

/** The service a DynamiteBridge connects to. */
public interface ServiceSpec {
}
