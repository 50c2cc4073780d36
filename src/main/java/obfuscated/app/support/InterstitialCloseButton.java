package obfuscated.app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import kr.co.renrotec.ledboard.R;

public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeButton;
    public final CloseClickListener listener;

    public InterstitialCloseButton(Context context, CloseButtonSpec spec, CloseClickListener clickListener) {
        super(context);
        this.listener = clickListener;
        setOnClickListener(this);
        ImageButton imageButton = new ImageButton(context);
        this.closeButton = imageButton;
        AdFlag styleFlag = AdFlags.closeButtonStyle;
        String style = (String) AdSettings.instance.flags.get(styleFlag);

        Drawable drawable;
        if (TextUtils.isEmpty(style) || "default".equals(style)) {
            imageButton.setImageResource(android.R.drawable.btn_dialog);

        } else {
            Resources resources = AdRuntime.instance.resourceLoader.getResources();
            if (resources != null) {
                Drawable loaded = null;
                try {
                    boolean equals = "white".equals(style);
                    int i = R.drawable.admob_close_button_black_circle_white_cross;
                    if (equals) {
                        loaded = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(style)) {
                        loaded = resources.getDrawable(i);
                    }
                } catch (Resources.NotFoundException unused) {
                    AdLog.error("Close button resource not found, falling back to default.");
                }
                drawable = loaded;
                if (drawable == null) {
                    imageButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    imageButton.setImageDrawable(drawable);
                    imageButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                imageButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        imageButton.setBackgroundColor(0);
        imageButton.setOnClickListener(this);
        DisplayMetricsHelper display = AdEnvironment.instance.display;
        imageButton.setPadding(DisplayMetricsHelper.toPixels(context, spec.paddingLeft), DisplayMetricsHelper.toPixels(context, 0), DisplayMetricsHelper.toPixels(context, spec.paddingRight), DisplayMetricsHelper.toPixels(context, spec.paddingBottom));
        imageButton.setContentDescription("Interstitial close button");

        addView(imageButton, new FrameLayout.LayoutParams(DisplayMetricsHelper.toPixels(context, spec.size + spec.paddingLeft + spec.paddingRight), DisplayMetricsHelper.toPixels(context, spec.size + spec.paddingBottom), 17));

        AdFlag fadeFlag = AdFlags.closeButtonFadeMillis;
        AdSettings settings = AdSettings.instance;
        long fadeMillis = ((Long) settings.flags.get(fadeFlag)).longValue();
        if (fadeMillis <= 0) {
            return;
        }
        AdFlag listenerFlag = AdFlags.closeButtonFadeListener;
        FadeInListener fadeListener = ((Boolean) settings.flags.get(listenerFlag)).booleanValue() ? new FadeInListener(2, this) : null;
        imageButton.setAlpha(0.0f);
        imageButton.animate()
            .alpha(1.0f)
            .setDuration(fadeMillis)
            .setListener(fadeListener);
    }

    public final void setCloseHidden(boolean hidden) {
        ImageButton imageButton = this.closeButton;
        if (hidden) {
            imageButton.setVisibility(8);
            AdFlag fadeFlag = AdFlags.closeButtonFadeMillis;
            long fadeMillis = ((Long) AdSettings.instance.flags.get(fadeFlag)).longValue();
            if (fadeMillis > 0) {
                imageButton.animate()
                    .cancel();
                imageButton.clearAnimation();
            }
        } else {
            imageButton.setVisibility(0);
        }
    }

    @Override
    public final void onClick(View view) {
        CloseClickListener clickListener = this.listener;
        if (clickListener != null) {
            clickListener.onCloseClicked();
        }
    }
}
