/*
 * Displays a web page in a WebView under a custom toolbar. onCreate takes title, url, url_param
 * and where from a Bundle stored in the launching Intent under "bundle". It then puts the toolbar
 * in place as the action bar, configures the WebView, and loads the page with GET, or with POST
 * when url_param is non-empty. The postedUrl and where fields set there later decide in onKeyDown
 * whether the back key walks the page history or closes the screen. The static openUrlOrIntent
 * keeps http and https links in the given WebView and hands any other URI to the system.
 */
package kr.co.renrotec.ledboard.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.renrotec.ledboard.R;
import obfuscated.app.support.ActionBarBase;
import obfuscated.app.support.ActivityDelegate;
import obfuscated.app.support.AppCompatBase;
import obfuscated.app.support.DecorActionBar;
import obfuscated.app.support.ProgressChromeClient;
import obfuscated.app.support.TaggedWebViewClient;
import obfuscated.app.support.ToolbarBackedBar;
import obfuscated.app.support.WebViewClickListener;

public class CommonWebViewActivity extends AppCompatBase {

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * True once the page was loaded by POST; onKeyDown then closes the screen instead of going
     * back.
     */
    public boolean postedUrl = false;
    /**
     * Holds the "where" extra; the value "blog" makes the back key close the screen whatever the
     * history holds.
     */
    public String where="";

    // Web links load in the WebView; any other URI is opened as a browsable intent
    public static void openUrlOrIntent(CommonWebViewActivity webViewActivity, WebView webView, String webUrl) {
        if (webUrl != null && (webUrl.startsWith("http://") || webUrl.startsWith("https://"))) {
            webView.loadUrl(webUrl);
        } else {
            try {
                // URI_INTENT_SCHEME accepts intent: URIs as well as plain ones; a parse failure or
                // a URI no activity can handle lands in the catch below and only prints a stack
                // trace.
                Intent intent = Intent.parseUri( webUrl, Intent.URI_INTENT_SCHEME );
                if( intent != null ) {
                    // Adding CATEGORY_BROWSABLE and clearing the component and selector means the
                    // intent resolves only against activities whose filters accept browsable
                    // links, not against a component named inside the URI.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    webViewActivity.startActivity(intent);
                }
            }
            catch( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        // The launching Intent must carry this Bundle; without it bundle is null and the next line
        // throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Missing keys default to the empty string, so an absent title shows an empty toolbar
        // label.
        String title = bundle.getString("title","");
        final String url = bundle.getString("url","");
        final String urlParam = bundle.getString("url_param","");
        where = bundle.getString("where","");

        Toolbar toolbar = findViewById(R.id.toolbar);//title
        // Installs the toolbar as the support action bar
        ActivityDelegate delegate = getCompatDelegate();
        // The delegate is rewritten in a fixed order: decor prepared, any old bar checked and
        // released, the toolbar-backed bar stored, the window callback pointed at its menu
        // callback, then the menu invalidated so it is rebuilt for the new bar.
        if (delegate.host instanceof Activity) {
            delegate.prepareDecor();
            ActionBarBase actionBar = delegate.actionBar;
            if (actionBar instanceof DecorActionBar) {
                // Thrown when the theme already gives the window a decor action bar, which cannot
                // be replaced by the toolbar.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.menuInflater = null;
            if (actionBar != null) {
                actionBar.release();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host = delegate.host;
                ToolbarBackedBar toolbarBar = new ToolbarBackedBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarBar;
                delegate.windowCallback.actionBarCallback = toolbarBar.menuCallback;
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            delegate.invalidateMenu();
        }
        TextView toolbarTitle =toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        // The title and the arrow area share one listener class, told apart by the index 0 or 1.
        toolbarTitle.setOnClickListener(new WebViewClickListener(this, 0));
        ConstraintLayout arrowLayout = toolbar.findViewById(R.id.toolbar_arrowLayout);
        arrowLayout.setOnClickListener(new WebViewClickListener(this, 1));

        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSafeBrowsingEnabled(false);

        webView.setWebViewClient(new TaggedWebViewClient(1, this));


        webView.setWebChromeClient(new ProgressChromeClient(this));

        // An empty url_param loads url with GET. Otherwise its bytes, in the platform default
        // charset, are sent as the POST body, and postedUrl is set so that the back key closes the
        // screen instead of stepping back.
        if (TextUtils.isEmpty(urlParam)) {
            webView.loadUrl(url);
        } else {
            postedUrl = true;
            webView.postUrl(url, urlParam.getBytes());
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: go back in the page history where possible, otherwise close
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if(TextUtils.equals("blog",where)){
                finish();
            }else {
                if (webView.canGoBack() == false || postedUrl) {
                    finish();
                } else {
                    webView.goBack();
                }
            }
            // Returning true consumes the back key so the default handling does not also run.
            return true;
        }
        // Any other key goes to the default handling
        return super.onKeyDown(keyCode, event);
    }

}
