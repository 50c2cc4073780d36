package obfuscated.app.support;

import android.content.res.AssetManager;

/** Makes a FontLoader for a font asset. */
public interface FontLoaderFactory {
    FontLoader createFontLoader(AssetManager assetManager, String path);
}
