package obfuscated.app.support;

import android.graphics.Bitmap;

/** Scales the image up or down until it just fits within the target. */
public final class FitCenterTransform implements BaseImageOptions.Transform {
    @Override
    public final Bitmap transform(Bitmap source, int width, int height) {
        return ScaleStrategy.FIT_CENTER.scale(source, width, height);
    }
}
