package obfuscated.app.support;

/** An SDK page that blocks some navigations (type 7 of TaggedWebViewClient). */
public interface UrlFilteringPage {
    boolean isBlocked(String url);

    /** True when the WebView must not load the URL. */
    static boolean filterUrl(UrlFilteringPage page, String url) {
        return page.isBlocked(url);
    }
}
