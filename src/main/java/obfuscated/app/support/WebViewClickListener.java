package obfuscated.app.support;

import android.view.View;

import kr.co.renrotec.ledboard.common.CommonWebViewActivity;

/** The web page's toolbar: kind 0 the title, kind 1 the back arrow; both close the page. */
public final class WebViewClickListener implements View.OnClickListener {
    public final CommonWebViewActivity activity;
    public final int kind;

    public WebViewClickListener(CommonWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
