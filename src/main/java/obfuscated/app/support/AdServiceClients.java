package obfuscated.app.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Clients of the ad service; records each ad format that is made. */
public class AdServiceClients {
    public static final List<String> recordedFormats = new ArrayList<>();

    public Object remoteCreator;

    public static synchronized void recordAdFormat(Context context, String format) {
        recordedFormats.add(format);
    }
}
