/*
 * A WebChromeClient that copies the WebView's load progress onto the activity's progress bar. It
 * then passes the call on to the default handling.
 */
package obfuscated.app.support;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kr.co.renrotec.ledboard.common.CommonWebViewActivity;

/** Moves the web page's progress bar as the page loads. */
public final class ProgressChromeClient extends WebChromeClient {
    public final CommonWebViewActivity activity;

    public ProgressChromeClient(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // WebView reports progress from 0 to 100, which matches a progress bar's default maximum.
        activity.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
