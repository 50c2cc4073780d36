package obfuscated.app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** The ImageView a loaded image goes to: kind 0 sets it as a bitmap, kind 1 as a drawable. */
public final class ImageTarget {
    public final ImageView view;
    public final int kind;

    public ImageTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Called on the main thread with the decoded image. */
    public final void onResourceReady(Bitmap bitmap) {
        switch (kind) {
            case 0:
                view.setImageBitmap(bitmap);
                break;
            default:
                view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
                break;
        }
    }
}
