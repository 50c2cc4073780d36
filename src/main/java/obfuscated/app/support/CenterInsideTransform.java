package obfuscated.app.support;

import android.graphics.Bitmap;

/** Reduces an image larger than the target to fit within it; a smaller image stays as it is. */
public final class CenterInsideTransform implements BaseImageOptions.Transform {
    @Override
    public final Bitmap transform(Bitmap source, int width, int height) {
        return ScaleStrategy.CENTER_INSIDE.scale(source, width, height);
    }
}
