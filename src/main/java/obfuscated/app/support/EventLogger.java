package obfuscated.app.support;

import android.os.Bundle;

/** Logs an event under an origin. */
public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
