/*
 * Frame layout holding one close ImageButton whose icon, padding, size and fade-in come from
 * shared settings and a size spec. The constructor reads a style flag and loads a white or black
 * circle drawable through the runtime's resources. It falls back to the platform dialog button
 * image when the style is empty or "default", when resources are unavailable or loading fails, and
 * when the style is unrecognised. Padding and layout size are converted to pixels by
 * DisplayMetricsHelper. A positive fade duration starts the button transparent and animates it to
 * opaque. Clicks on either the frame or the button reach the CloseClickListener, if one was given.
 */
package obfuscated.app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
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
        // The frame and the inner button both use this as their click listener, so a tap anywhere
        // in the frame triggers onClick.
        setOnClickListener(this);
        ImageButton imageButton = new ImageButton(context);
        this.closeButton = imageButton;
        String style = (String) AdSettings.instance.flags.get(AdFlags.closeButtonStyle);

        if (TextUtils.isEmpty(style) || "default".equals(style)) {
            imageButton.setImageResource(android.R.drawable.btn_dialog);

        } else {
            Resources resources = AdRuntime.instance.resourceLoader.getResources();
            if (resources != null) {
                Drawable loaded = null;
                try {
                    if ("white".equals(style)) {
                        loaded = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(style)) {
                        loaded = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException unused) {
                    // A missing drawable is logged and leaves loaded null, which falls through to
                    // the default icon below.
                    AdLog.error("Close button resource not found, falling back to default.");
                }
                if (loaded == null) {
                    imageButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    imageButton.setImageDrawable(loaded);
                    // A custom drawable is centred without scaling; the default image keeps the
                    // button's standard scale type.
                    imageButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                imageButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        imageButton.setBackgroundColor(Color.TRANSPARENT);
        imageButton.setOnClickListener(this);
        DisplayMetricsHelper display = AdEnvironment.instance.display;
        // Top padding is always zero; left, right and bottom come from the spec.
        imageButton.setPadding(DisplayMetricsHelper.toPixels(context, spec.paddingLeft), DisplayMetricsHelper.toPixels(context, 0), DisplayMetricsHelper.toPixels(context, spec.paddingRight), DisplayMetricsHelper.toPixels(context, spec.paddingBottom));
        imageButton.setContentDescription("Interstitial close button");

        // Example: a size of 32 with left 8, right 8 and bottom 8 gives a box 48 units wide and 40
        // tall before pixel conversion, centred in the frame.
        addView(imageButton, new FrameLayout.LayoutParams(DisplayMetricsHelper.toPixels(context, spec.size + spec.paddingLeft + spec.paddingRight), DisplayMetricsHelper.toPixels(context, spec.size + spec.paddingBottom), Gravity.CENTER));

        AdSettings settings = AdSettings.instance;
        long fadeMillis = ((Long) settings.flags.get(AdFlags.closeButtonFadeMillis)).longValue();
        if (fadeMillis <= 0) {
            return;
        }
        // The fade listener is attached only when its flag is true; otherwise the animation runs
        // with no listener.
        FadeInListener fadeListener = ((Boolean) settings.flags.get(AdFlags.closeButtonFadeListener)).booleanValue() ? new FadeInListener(2, this) : null;
        // Alpha is reset to fully transparent so the fade runs from invisible to opaque over
        // fadeMillis.
        imageButton.setAlpha(0.0f);
        imageButton.animate()
            .alpha(1.0f)
            .setDuration(fadeMillis)
            .setListener(fadeListener);
    }

    /**
     * Hiding uses GONE, freeing the button's layout space, and stops any running fade; showing
     * again does not restart the fade.
     */
    public final void setCloseHidden(boolean hidden) {
        ImageButton imageButton = this.closeButton;
        if (hidden) {
            imageButton.setVisibility(View.GONE);
            long fadeMillis = ((Long) AdSettings.instance.flags.get(AdFlags.closeButtonFadeMillis)).longValue();
            if (fadeMillis > 0) {
                imageButton.animate()
                    .cancel();
                imageButton.clearAnimation();
            }
        } else {
            imageButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        CloseClickListener clickListener = this.listener;
        // With no listener, clicks do nothing.
        if (clickListener != null) {
            clickListener.onCloseClicked();
        }
    }
}
