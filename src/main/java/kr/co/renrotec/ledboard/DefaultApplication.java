package kr.co.renrotec.ledboard;

import android.app.Application;
import android.graphics.Bitmap;

/** The application object: reachable from everywhere, it hands the board's bitmap to ShowActivity. */
public class DefaultApplication extends Application {

    public static DefaultApplication instance;

    /** The preview bitmap SubTitleActivity leaves for ShowActivity (too large for intent extras). */
    public Bitmap showBitmap;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
