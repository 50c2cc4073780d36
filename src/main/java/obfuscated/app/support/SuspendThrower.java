package obfuscated.app.support;

public final class SuspendThrower {
    private SuspendThrower() {
    }

    /** Rethrows the failure of a suspending call. */
    public static Object throwAfterSuspend(Exception e, Resumable continuation) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new RuntimeException(e);
    }
}
