package obfuscated.app.support;

/** Told about a bound service. */
public interface ServiceCallback {
}
