package obfuscated.app.support;

import java.util.function.Consumer;

/**
 * A source of values that hands them to the observer it is subscribed with.
 */
public abstract class ReactiveSource {
    public abstract void subscribeActual(Consumer<Long> observer);
}
