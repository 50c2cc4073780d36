package obfuscated.app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * One image request: the URL (http(s), file: or a plain path) is fetched and decoded off the main
 * thread, brought to the view's size when the view has one, and set on the view on the main thread.
 */
public final class ImageRequestBuilder extends BaseImageOptions {
    public final Glide glide;
    public final ImageRequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public String model;

    public ImageRequestBuilder(Glide glide, ImageRequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public final ImageRequestBuilder load(String url) {
        this.model = url;
        return this;
    }

    @Override
    public final ImageRequestBuilder clone() {
        return (ImageRequestBuilder) super.clone();
    }

    public final ImageTarget into(ImageTarget target, BaseImageOptions options) {
        String url = this.model;
        glide.executor.execute(() -> {
            Bitmap bitmap;
            try {
                // The view's size is read once the bytes are in; 0 means it is not laid out yet,
                // and the image is then set as decoded.
                bitmap = decode(fetch(url), options, target.view.getWidth(), target.view.getHeight());
            } catch (IOException | RuntimeException e) {
                Log.w("ImageRequestBuilder", "image load failed: " + url, e);
                return;
            }
            if (bitmap == null) {
                Log.w("ImageRequestBuilder", "image not decodable: " + url);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady(bitmap));
        });
        return target;
    }

    static byte[] fetch(String url) throws IOException {
        URLConnection connection = url.contains("://") ? new URL(url).openConnection() : new File(url).toURI().toURL().openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /** Decodes, sampled down by the strategy, then applies the transform to the target size. */
    static Bitmap decode(byte[] data, BaseImageOptions options, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        boolean sized = width > 0 && height > 0 && bounds.outWidth > 0 && bounds.outHeight > 0;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        int sampleSize = 1;
        if (sized && options.strategy != null) {
            float factor = options.strategy.scaleFactor(bounds.outWidth, bounds.outHeight, width, height);
            while (factor * sampleSize * 2 <= 1f) {
                sampleSize *= 2;
            }
        }
        decodeOptions.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        if (bitmap != null && sized && options.transform != null) {
            bitmap = options.transform.transform(bitmap, width, height);
        }
        return bitmap;
    }
}
