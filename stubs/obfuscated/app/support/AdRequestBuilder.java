// Stand-in for the ads SDK's initialisation request: build() starts the ad stand-in's init and returns its task.
package obfuscated.app.support;

import android.content.Context;

public final class AdRequestBuilder {

    public final Context context;

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    /** Initialises the ads SDK (y74); the returned task completes when it reports completion. */
    public wv5 build() {
        et1 source = new et1();
        y74.c().d(context, () -> source.setResult(Boolean.TRUE));
        return source.a;
    }
}
