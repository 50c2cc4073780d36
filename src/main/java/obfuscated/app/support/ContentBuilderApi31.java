package obfuscated.app.support;

import android.content.ClipData;

/** Builds content info from a clip on API 31 and above. */
public final class ContentBuilderApi31 {
    public final ClipData clip;
    public final int source;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
