package obfuscated.app.support;

import android.content.res.Resources;

/** The ad SDK's runtime: where its own resources come from (none until set). */
public final class AdRuntime {

    public static final AdRuntime instance = new AdRuntime();

    public final ModuleResources resourceLoader = new ModuleResources();

    public static final class ModuleResources {

        public Resources resources;

        public Resources getResources() {
            return resources;
        }
    }
}
