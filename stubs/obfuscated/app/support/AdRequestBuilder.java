// Stand-in for the ads SDK's initialisation request: build() starts the ad stand-in's init and returns its task.
package obfuscated.app.support;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AdRequestBuilder {

    public final Context context;

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    /** Initialises the ads SDK (MobileAds); the returned task completes when it reports completion. */
    public Task build() {
        TaskCompletionSource source = new TaskCompletionSource();
        MobileAds.getInstance().initialize(context, () -> source.setResult(Boolean.TRUE));
        return source.task;
    }
}
