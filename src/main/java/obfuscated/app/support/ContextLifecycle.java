/*
 * Contract for reacting when an Android Context is attached, detached or refreshed.
 */
package obfuscated.app.support;

import android.content.Context;

public interface ContextLifecycle {
    void attachContext(Context newContext);

    void detachContext(Context oldContext);

    void refreshContext(Context updatedContext);
}
