package obfuscated.app.support;

/** The delegate a FlexibleWrapper (type 20) forwards to. */
public interface ServiceDelegate {
}
