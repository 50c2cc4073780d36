package obfuscated.app.support;

import android.net.Uri;

/** Gives the link Uri of a piece of content. */
public interface LinkUriSource {
    Uri getLinkUri();
}
