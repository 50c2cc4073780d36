package obfuscated.app.support;

import android.os.Bundle;

/** Receives analytics events to keep as breadcrumbs. */
public interface EventReceiver {
    void recordBreadcrumb(String name, Bundle params);
}
