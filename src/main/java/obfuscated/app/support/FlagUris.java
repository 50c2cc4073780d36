package obfuscated.app.support;

import android.net.Uri;

public final class FlagUris {
    private FlagUris() {
    }

    /** Content URI under which the flags of a package are read. */
    public static Uri forPackage(String packageName) {
        return new Uri.Builder().scheme("content").authority("flags").appendPath(packageName).build();
    }
}
