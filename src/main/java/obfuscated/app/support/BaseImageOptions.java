package obfuscated.app.support;

import android.graphics.Bitmap;

/** Options of an image request: the scale strategy used when decoding and the transform applied after. */
public class BaseImageOptions implements Cloneable {
    /** Flag in {@link #fields}: a transform has been chosen. */
    public static final int TRANSFORMATION = 2048;

    /** Scales or crops a decoded bitmap to the target size. */
    public interface Transform {
        Bitmap transform(Bitmap source, int width, int height);
    }

    public int fields;
    public boolean transformationAllowed = true;
    public boolean scaleOnly;
    public ScaleStrategy strategy;
    public Transform transform;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public final BaseImageOptions scaleTransform(ScaleStrategy strategy, Transform transform) {
        this.strategy = strategy;
        this.transform = transform;
        this.fields |= TRANSFORMATION;
        return this;
    }

    @Override
    public BaseImageOptions clone() {
        try {
            return (BaseImageOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
