package obfuscated.app.support;

public interface DeferredValue {
    /** The value of a completed computation. */
    Object getCompleted();
}
