package obfuscated.app.support;

/** Whether ad debug logging is on; read and written under LOCK. */
public final class AdDebugState {
    public static final Object LOCK = new Object();
    public static boolean enabled;
}
