package obfuscated.app.support;

/** An action bar installed in ActivityDelegate. */
public abstract class ActionBarBase {
    /** Called when another bar replaces this one. */
    public void release() {
    }
}
