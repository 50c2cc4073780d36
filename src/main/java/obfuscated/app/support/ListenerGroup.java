package obfuscated.app.support;

import java.util.Set;

/** Holds a set of listeners. */
public class ListenerGroup {
    public final Set listeners;

    public ListenerGroup(Set listeners) {
        this.listeners = listeners;
    }
}
