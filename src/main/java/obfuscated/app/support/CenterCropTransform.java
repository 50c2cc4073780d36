/*
 * Fills exactly width by height: the source is scaled by CENTER_OUTSIDE's factor and drawn centred
 * on a new ARGB_8888 bitmap with bitmap filtering on.
 */
package obfuscated.app.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Scales the image to cover the target and crops what lies outside it, keeping the centre. */
public final class CenterCropTransform implements BaseImageOptions.Transform {
    @Override
    public final Bitmap transform(Bitmap source, int width, int height) {
        // Already the target size, so the source itself is returned and nothing is copied.
        if (source.getWidth() == width && source.getHeight() == height) {
            return source;
        }
        float factor = ScaleStrategy.CENTER_OUTSIDE.scaleFactor(source.getWidth(), source.getHeight(), width, height);
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        // Centres the scaled image: if the scaled width is 200 and the target width is 100, the x
        // offset is (100 - 200) / 2 = -50, which cuts 50 pixels from each side.
        matrix.postTranslate((width - source.getWidth() * factor) / 2f, (height - source.getHeight() * factor) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
