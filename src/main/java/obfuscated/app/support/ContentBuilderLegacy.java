package obfuscated.app.support;

import android.content.ClipData;

/** Builds content info from a clip below API 31. */
public final class ContentBuilderLegacy {
    public final ClipData clip;
    public final int source;

    public ContentBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
