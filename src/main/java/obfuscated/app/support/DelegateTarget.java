package obfuscated.app.support;

/** The target a delegating WrapperAdapter (kind 2) wraps. */
public interface DelegateTarget {
}
