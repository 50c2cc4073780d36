package obfuscated.app.support;

/** The result a dialog activity hands back. */
public class DialogResult extends ActivityResultData {
}
