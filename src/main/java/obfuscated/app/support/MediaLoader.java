package obfuscated.app.support;

import android.content.Context;

/** Loads data from the device's media store. */
public final class MediaLoader implements DataLoader {
    public final Context context;
    public final int kind;

    public MediaLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
