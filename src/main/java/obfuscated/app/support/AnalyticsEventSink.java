package obfuscated.app.support;

import android.os.Bundle;

/** Receives analytics events as parameter bundles. */
public interface AnalyticsEventSink {
    void logAnalyticsEvent(Bundle params);
}
