package obfuscated.app.support;

/** Holds the listener told of changes. */
public abstract class ListenerOwner {
    public ChangeListener listener;
}
