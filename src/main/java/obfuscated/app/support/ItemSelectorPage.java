package obfuscated.app.support;

import android.os.Handler;
import android.webkit.WebView;

/** An SDK page that reads the selected item from its WebView (type 6 of TaggedWebViewClient). */
public abstract class ItemSelectorPage {
    public String selectedItem;
    public WebView webView;
    public Handler handler;

    /** Step {@code step} after the item is selected (PageTask). */
    public abstract void onStep(int step);
}
