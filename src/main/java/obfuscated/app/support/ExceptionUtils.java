package obfuscated.app.support;

/** Exception helpers. */
public final class ExceptionUtils {
    /** Adds the second throwable to the first's suppressed ones, unless they are the same. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
