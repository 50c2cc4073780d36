/*
 * Keeps the AssetManager, asset path and integer kind a font is read from, all fixed at
 * construction.
 */
package obfuscated.app.support;

import android.content.res.AssetManager;

/** Loads a font from an asset path. */
public final class FontLoader {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public FontLoader(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
