/*
 * Pairs the image loader with a context, both fixed when constructed, so a set of image requests
 * can share them.
 */
package obfuscated.app.support;

import android.content.Context;

import com.bumptech.glide.Glide;

/** The image loader's requests of one activity. */
public final class ImageRequestManager {
    public final Glide glide;
    public final Context context;

    public ImageRequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
