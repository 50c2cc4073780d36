package obfuscated.app.support;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

/** Ad SDK controller of a banner WebView (type 0 of TaggedWebViewClient). */
public abstract class AdWebViewController {
    public Context context;
    public Listener adListener;
    public UrlProcessor urlProcessor;

    /** URLs starting with this prefix stay in the WebView. */
    public abstract String getUrlPrefix();

    public abstract void updateHeight(int height);

    /** The ad's listener across the SDK's remote boundary. */
    public interface Listener {
        void onAdFailedToLoadWithError(AdErrors error) throws RemoteException;

        void onAdFailedToLoad(int code) throws RemoteException;

        void onAdResized() throws RemoteException;

        void onAdClicked() throws RemoteException;

        void onAdLeftApplication() throws RemoteException;
    }

    /** Adds the ad's click data to a clicked URL. */
    public interface UrlProcessor {
        Uri processUri(Uri uri, Context context, View view, android.app.Activity activity) throws AdDataException;
    }
}
