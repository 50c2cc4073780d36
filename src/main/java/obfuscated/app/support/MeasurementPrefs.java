package obfuscated.app.support;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Stored measurement values: the last link and when it was stored (ms, 0 when none). */
public class MeasurementPrefs {
    public final AtomicReference<String> storedLink = new AtomicReference<>();
    public final AtomicLong storedLinkTimestamp = new AtomicLong();
}
