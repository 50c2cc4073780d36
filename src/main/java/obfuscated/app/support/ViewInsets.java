package obfuscated.app.support;

/** The window insets applied to a view. */
public interface ViewInsets {
}
