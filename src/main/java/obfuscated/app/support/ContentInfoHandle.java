package obfuscated.app.support;

import android.content.ClipDescription;
import android.net.Uri;

/** Access to a piece of content handed over by an input method. */
public interface ContentInfoHandle {
    Uri getContentUri();

    ClipDescription getDescription();

    Object getContentInfo();

    void ensurePermission();
}
