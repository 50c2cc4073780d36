package obfuscated.app.support;

import android.content.res.Resources;

/** A ResourceLoader that hands out the resource Uri itself. */
public final class ResourceUriLoader extends ResourceLoader {
    public ResourceUriLoader(Resources resources, StreamOpener opener) {
        super(resources, opener);
    }
}
