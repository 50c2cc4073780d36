package obfuscated.app.support;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Throws when a call's parcel holds more data than was read. */
    public static void checkFullyRead(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
