package obfuscated.app.support;

import android.graphics.Bitmap;

/** How an image's size is brought to the target size, keeping its aspect ratio. */
public enum ScaleStrategy {
    /** Covers the target: both sides at least the target's. */
    CENTER_OUTSIDE,
    /** Fits within the target, never enlarged. */
    CENTER_INSIDE,
    /** Fits within the target, enlarged or reduced. */
    FIT_CENTER;

    public final float scaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float widthFactor = targetWidth / (float) sourceWidth;
        float heightFactor = targetHeight / (float) sourceHeight;
        switch (this) {
            case CENTER_OUTSIDE:
                return Math.max(widthFactor, heightFactor);
            case CENTER_INSIDE:
                return Math.min(1f, Math.min(widthFactor, heightFactor));
            default:
                return Math.min(widthFactor, heightFactor);
        }
    }

    /** The source scaled by this strategy's factor; the source itself when the factor is 1. */
    public final Bitmap scale(Bitmap source, int targetWidth, int targetHeight) {
        float factor = scaleFactor(source.getWidth(), source.getHeight(), targetWidth, targetHeight);
        if (factor == 1f) {
            return source;
        }
        int width = Math.max(1, Math.round(source.getWidth() * factor));
        int height = Math.max(1, Math.round(source.getHeight() * factor));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
