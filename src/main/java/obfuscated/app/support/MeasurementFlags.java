/*
 * Declares two flag entries, a boolean and a long, each built with the same FlagFactory settings
 * under one package-scoped URI.
 */
package obfuscated.app.support;

import android.net.Uri;

public final class MeasurementFlags implements MeasurementFlagSource {
    public static final FlagEntry MEASUREMENT_FLAG;
    // How long a stored link timestamp stays valid, in milliseconds.
    public static final FlagEntry linkExpiry;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        MEASUREMENT_FLAG = new FlagFactory(null, uri, "", "", true, false, true, false, null).createBoolean("measurement.collection.service.update_with_analytics_fix", false);
        // The default of 86400000 ms is 24 hours.
        linkExpiry = new FlagFactory(null, uri, "", "", true, false, true, false, null).createLong("measurement.link.expiry_millis", 86400000L);
    }
}
