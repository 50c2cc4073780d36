package obfuscated.app.support;

import android.webkit.WebChromeClient;

/** WebChromeClient of an SDK WebView, chosen by kind; kind 0 (the house banner) keeps the defaults. */
public final class TaggedChromeClient extends WebChromeClient {
    public final int kind;

    public TaggedChromeClient(int kind) {
        this.kind = kind;
    }
}
