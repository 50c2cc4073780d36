package obfuscated.app.support;

/** A dialog fragment hosted by a FlexibleWrapper (type 15). */
public interface HostedDialog {
}
