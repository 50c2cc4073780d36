package obfuscated.app.support;

/** Holds a bound service's connection. */
public interface ServiceConnectionHolder {
}
