package obfuscated.app.support;

/** An SDK page that decides for each navigation whether it takes it (type 4 of TaggedWebViewClient). */
public interface UrlCheckingPage {
    boolean handleUrl(String url);

    /** True when the page took the URL and the WebView must not load it. */
    static boolean checkUrl(UrlCheckingPage page, String url) {
        return page.handleUrl(url);
    }
}
