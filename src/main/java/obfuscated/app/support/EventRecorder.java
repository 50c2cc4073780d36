/*
 * Base for event recorders; subclasses supply a clock and the internal logging call.
 */
package obfuscated.app.support;

import android.os.Bundle;

/** Records measurement events. */
public abstract class EventRecorder {
    public Object host;

    public abstract Object getClock();

    public abstract void logEventInternal(String origin, String name, Bundle params, boolean isPublic, boolean checkOrigin, long timestamp);
}
