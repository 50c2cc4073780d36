package obfuscated.app.support;

import android.webkit.WebView;

/** An SDK page that is told of each navigation, which the WebView still loads (type 5 of TaggedWebViewClient). */
public interface UrlOpeningPage {
    void onUrl(WebView view, String url);

    static void openUrl(UrlOpeningPage page, WebView view, String url) {
        page.onUrl(view, url);
    }
}
