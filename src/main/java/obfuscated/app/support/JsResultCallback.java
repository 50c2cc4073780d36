package obfuscated.app.support;

import android.text.TextUtils;
import android.webkit.ValueCallback;

/**
 * Receives a page script's result. Kind 0: the house banner's body HTML (target: its
 * TaggedWebViewClient); an empty body means no banner, which is closed. Kind 1: a page's iframe
 * HTML, unused. Kind 2: the ItemSelectorPage's selected item.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final int kind;
    public final Object target;

    public JsResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(String value) {
        // Script results arrive as JSON values: a string is quoted, a missing one is null.
        String text = value == null || "null".equals(value) ? "" : value.replaceAll("^\"|\"$", "");
        switch (kind) {
            case 0: {
                if (TextUtils.isEmpty(text.trim())) {
                    AppComponent banner = (AppComponent) ((TaggedWebViewClient) target).target;
                    WrapperAdapter wrapper = (WrapperAdapter) banner.secondary;
                    ((ActivityHolder) wrapper.target).activity.runOnUiThread(new TaggedRunnable(28, wrapper));
                }
                break;
            }
            case 2:
                ((ItemSelectorPage) target).selectedItem = text;
                break;
            default:
                break;
        }
    }
}
