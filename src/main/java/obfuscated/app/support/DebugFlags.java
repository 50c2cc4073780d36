package obfuscated.app.support;

/**
 * Switches for the test-device tools; on in this build, as in a debug build.
 */
public final class DebugFlags {
    public static boolean enabled = true;

    private DebugFlags() {
    }
}
