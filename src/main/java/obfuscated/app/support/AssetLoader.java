/*
 * A DataLoader for the app's assets that keeps the AssetManager and the WrapperAdapter it is built
 * with.
 */
package obfuscated.app.support;

import android.content.res.AssetManager;

/** Loads data from app assets. */
public final class AssetLoader implements DataLoader {
    public final AssetManager assetManager;
    public final WrapperAdapter factory;

    public AssetLoader(AssetManager assetManager, WrapperAdapter factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
