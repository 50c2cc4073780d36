package obfuscated.app.support;

import android.content.res.Resources;

/** Loads an app resource by id through the loader for its resource Uri. */
public class ResourceLoader implements DataLoader {
    public final Resources resources;
    public final DataLoader uriLoader;

    public ResourceLoader(Resources resources, DataLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
