// Stand-in for Google Mobile Ads' SDK entry (minified y74): initialisation only, no ad network.
package obfuscated.app.support;

import android.content.Context;

public final class y74 {

    /** Told when initialisation has finished. */
    public interface InitListener {
        void onInitializationComplete();
    }

    private static final y74 instance = new y74();

    public boolean initialized;

    public static y74 c() {
        return instance;
    }

    /** Initialises the ads SDK and reports completion to the listener. */
    public void d(Context context, InitListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
