/*
 * One WebViewClient class serves several pages: type picks each callback's behaviour and target is
 * the page owner, cast to the type that type expects. Type 0 expects an ad controller, 1 a web
 * view activity, 2 an AppComponent, and 4 to 7 various page classes. Each override switches on
 * type and falls back to the WebViewClient default for types it does not list. A target of the
 * wrong type fails with a ClassCastException in the first callback that casts it.
 */
package obfuscated.app.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

import kr.co.renrotec.ledboard.common.CommonWebViewActivity;

/** WebViewClient whose behaviour is selected by {@code type}; {@code target} is the owner of the page. */
public final class TaggedWebViewClient extends WebViewClient {
    /**
     * NO_TYPE equals 0, which the String override and onReceivedError treat as the ad-controller
     * type, not as the default branch.
     */
    public static final int NO_TYPE = 0;
    public final int type;
    public final Object target;

    public TaggedWebViewClient(int typeTag, Object component) {
        this.type = typeTag;
        this.target = component;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.type) {
            case 1:
                CommonWebViewActivity.openUrlOrIntent((CommonWebViewActivity) this.target, view, request.getUrl().toString());
                return true;
            case 2:
                AppComponent component = (AppComponent) this.target;
                return component.shouldHandleUrl(request.getUrl().toString());
            case 3:
                // Type 3 cancels every navigation the page starts; loads begun with loadUrl do not
                // pass through this callback.
                return true;
            case 4:
                return UrlCheckingPage.checkUrl((UrlCheckingPage) this.target, request.getUrl().toString());
            case 5:
                UrlOpeningPage.openUrl((UrlOpeningPage) this.target, view, request.getUrl().toString());
                // The owner sees the URL but false is returned, so the WebView also loads it.
                return false;
            case 6: {
                String url = request.getUrl().toString();
                if (url == null) {
                    url = "";
                }
                Uri uri = Uri.parse(url);
                boolean shouldOverride = false;
                try {
                    // With URI_INTENT_SCHEME, intent: URLs parse into an intent. When the data
                    // or its scheme is missing, the URL is left to the WebView.
                    final Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    if (intent.getData() == null || TextUtils.isEmpty(intent.getData().getScheme())) {
                        shouldOverride = false;
                    } else {
                        // Only non-web schemes are taken away from the WebView.
                        shouldOverride = !TextUtils.equals("http", uri.getScheme())
                                && !TextUtils.equals("https", uri.getScheme());
                    }
                } catch (URISyntaxException e) {
                    // A URL that fails to parse keeps shouldOverride false, so the WebView
                    // attempts it.
                    AppPrefs.logError(ItemSelectorPage.class.getName() + ':' + 176, e);
                }
                return shouldOverride;
            }
            case 7:
                return UrlFilteringPage.filterUrl((UrlFilteringPage) this.target, request.getUrl().toString());
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.type) {
            case 0: {
                final AdWebViewController controller = (AdWebViewController) this.target;
                // Pages under the controller's own prefix load normally in the WebView.
                if (url.startsWith(controller.getUrlPrefix())) {
                    return false;
                }
                // Each listener call has its own try, so a RemoteException from the error-object
                // report still lets the numeric report run. The ad view then collapses to height
                // 0.
                if (url.startsWith("gmsg://noAdLoaded")) {
                    if (controller.adListener != null) {
                        try {
                            controller.adListener.onAdFailedToLoadWithError(AdErrors.create(3, null, null));
                        } catch (RemoteException remoteException) {
                            AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException);
                        }
                    }
                    if (controller.adListener != null) {
                        try {
                            controller.adListener.onAdFailedToLoad(3);
                        } catch (RemoteException remoteException2) {
                            AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException2);
                        }
                    }
                    controller.updateHeight(0);
                    return true;
                }
                if (!url.startsWith("gmsg://scriptLoadFailed")) {
                    Context context;
                    if (url.startsWith("gmsg://adResized")) {
                        if (controller.adListener != null) {
                            try {
                                controller.adListener.onAdResized();
                            } catch (RemoteException remoteException3) {
                                AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException3);
                            }
                        }
                        final String height = Uri.parse(url).getQueryParameter("height");
                        int heightPixels;
                        if (TextUtils.isEmpty(height)) {
                            heightPixels = 0;
                        }
                        else {
                            try {
                                heightPixels = DisplayMetricsHelper.toPixels(controller.context, Integer.parseInt(height));
                            }
                            catch (NumberFormatException ex) {
                                heightPixels = 0;
                            }
                        }
                        controller.updateHeight(heightPixels);
                        return true;
                    }
                    if (url.startsWith("gmsg://")) {
                        return true;
                    }
                    // Any other URL counts as a click. The listener is told of the click and of
                    // leaving the app, the URL is optionally rewritten by urlProcessor (the
                    // original is kept if processing throws), and it is opened with ACTION_VIEW.
                    // True is returned even when no app handles it.
                    if (controller.adListener != null) {
                        try {
                            controller.adListener.onAdClicked();
                            controller.adListener.onAdLeftApplication();
                        } catch (RemoteException remoteException4) {
                            AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException4);
                        }
                    }
                    if (controller.urlProcessor != null) {
                        Uri uri = Uri.parse(url);
                        try {
                            uri = controller.urlProcessor.processUri(uri, controller.context, null, null);
                        } catch (AdDataException ex) {
                            AdLog.logFailure("Unable to process ad data", ex);
                        }
                        url = uri.toString();
                    }
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context = controller.context;
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AdLog.logFailure("No app opens " + url, e);
                    }
                    return true;

                }

                else {
                    // Reports code 1 through the error-object call but 0 through the numeric call,
                    // the same pair onReceivedError sends.
                    if (controller.adListener != null) {
                        try {
                            controller.adListener.onAdFailedToLoadWithError(AdErrors.create(1, null, null));
                        } catch (RemoteException remoteException5) {
                            AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException5);
                        }
                    }
                    if (controller.adListener != null) {
                        try {
                            controller.adListener.onAdFailedToLoad(0);
                        } catch (RemoteException remoteException6) {
                            AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException6);
                        }
                    }
                    controller.updateHeight(0);
                    return true;
                }
            }
            case 1:
                CommonWebViewActivity.openUrlOrIntent((CommonWebViewActivity) this.target, view, url);
                return true;
            case 2:
                AppComponent component = (AppComponent) this.target;
                return component.shouldHandleUrl(url);
            case 3:
                return true;
            case 4:
                return UrlCheckingPage.checkUrl((UrlCheckingPage) this.target, url);
            case 5:
                UrlOpeningPage.openUrl((UrlOpeningPage) this.target, view, url);
                return false;
            case 7:
                return UrlFilteringPage.filterUrl((UrlFilteringPage) this.target, url);
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }


    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.type) {
            case 1:
                super.onPageStarted(view, url, favicon);
                CommonWebViewActivity activity = (CommonWebViewActivity) this.target;
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                super.onPageStarted(view, url, favicon);
                break;
            case 3:
                super.onPageStarted(view, url, favicon);
                break;
            case 4:
                super.onPageStarted(view, url, favicon);
                break;
            case 5:
                super.onPageStarted(view, url, favicon);
                break;
            case 6:
                super.onPageStarted(view, url, favicon);
                break;
            case 7:
                super.onPageStarted(view, url, favicon);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.type) {
            case 1:
                ((CommonWebViewActivity) this.target).progressBar.setVisibility(View.GONE);
                break;
            case 2:
                // Only banner-host pages are read. evaluateJavascript is asynchronous and hands
                // the body's innerHTML, as a JSON-encoded string, to JsResultCallback 0.
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    final String host = uri.getHost();
                    if (TextUtils.equals("banners.sdkhost.example", host)) {
                        view.evaluateJavascript(
                                "(function() { return document.getElementsByTagName('body')[0].innerHTML; })();",
                                new JsResultCallback(0, this));
                    }
                }
                super.onPageFinished(view, url);
                break;
            case 3:
                // Type 3 ignores about:blank and reads the html inside the iframe with id
                // 'lovejin', delivering it to JsResultCallback 1.
                if (TextUtils.equals("about:blank", url)) {
                    return;
                }
                view.evaluateJavascript(
                        "(function(){ " +
                                "var iframe = document.getElementById('lovejin'); " +
                                "var innerDoc = iframe.contentDocument || iframe.contentWindow.document; " +
                                "return innerDoc.getElementsByTagName('html')[0].innerHTML; " +
                                "})();",
                        new JsResultCallback(1, this)
                );
                break;

            case 4:
                break;
            case 5:
                break;
            case 6:
                // While no item is selected, the item_selector element's text (or '' when the
                // element is absent) is requested. Because the script is asynchronous, the check
                // below only sees a selectedItem set by an earlier callback.
                ItemSelectorPage page = (ItemSelectorPage) this.target;
                if (TextUtils.isEmpty(page.selectedItem)) {
                    page.webView.evaluateJavascript(
                            "(function() { " +
                                    "var element = document.getElementById('item_selector');" +
                                    "if(element) { " +
                                    "  return element.innerText || element.textContent;" +
                                    "} else { return ''; }" +
                                    "})();",
                            new JsResultCallback(2, page));
                }
                if (!TextUtils.isEmpty(page.selectedItem)) {
                    // Each qualifying finish creates a new main-looper Handler in page.handler and
                    // posts PageTask 1 after 2000 ms.
                    page.handler = new Handler(Looper.getMainLooper());
                    page.handler.postDelayed(new PageTask(page, 1), 2000);
                }
            case 7:
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.type) {
            case 0: {
                // Type 0 reports any resource error as a failed ad load with codes 1 and 0, but
                // keeps the current height.
                final AdWebViewController controller = (AdWebViewController) this.target;
                if (controller.adListener != null) {
                    try {
                        controller.adListener.onAdFailedToLoadWithError(AdErrors.create(1, null, null));
                    } catch (RemoteException remoteException) {
                        AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException);
                    }
                }
                if (controller.adListener != null) {
                    try {
                        controller.adListener.onAdFailedToLoad(0);
                    } catch (RemoteException remoteException2) {
                        AdLog.logRemoteFailure("#007 Could not call remote method.", remoteException2);
                    }
                }
                break;
            }
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 6:
                break;
            case 7:
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        switch (this.type) {
            case 3:
                super.onLoadResource(view, url);
                break;
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

}
