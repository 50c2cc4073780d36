/*
 * Draws a bitmap scaled to the view's height and scrolls it leftward across its parent. onMeasure
 * derives the width from the bitmap's aspect ratio, and onDraw stretches the bitmap into that
 * size. startScroll animates translationX from the parent's right edge to minus the view width and
 * hands the parent width to a ScrollEndListener. The public bitmap and parentView fields must be
 * set, and the parent measured, before startScroll moves anything.
 */
package kr.co.renrotec.ledboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import obfuscated.app.support.ScrollEndListener;
import obfuscated.app.support.ShowDefaults;

public class ShowView extends View implements ShowDefaults {

    /**
     * Pixels per second for the scroll; 0 parks the view at translation 0.
     */
    public int speed;

    public float scale;

    public int viewWidth;

    public int viewHeight;

    public Bitmap bitmap;

    public ViewGroup parentView;

    public ShowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // Scrolls the bitmap from the parent's right edge until it has left on the left side
    public final void startScroll() {
        if (null == this.bitmap) return;
        if (null == this.parentView) return;

        final int parentW = this.parentView.getMeasuredWidth();
        if (0 == parentW) return;

        final ViewPropertyAnimator viewAni = animate();
        // Dropping the old listener before cancel keeps the previous animation's end callback from
        // firing when it is stopped.
        viewAni.setListener(null).cancel();

        if (0 == this.speed) {
            setTranslationX(0f);
            return;
        }

        setTranslationX((float) parentW);

        float targetPos = -viewWidth;
        // With parentW 1080, viewWidth 500 and speed 200, 1580/200 = 7.9 gives 7900 ms, so the board
        // moves at the chosen speed.
        long duration = (long) (Math.abs((targetPos - getTranslationX()) / speed) * 1000);
        viewAni.translationX(targetPos).setDuration(duration).setInterpolator(ShowDefaults.SCROLL_INTERPOLATOR).setListener(new ScrollEndListener(this, parentW, 0)).start();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != bitmap) {
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // The destination uses the measured size, so the bitmap is scaled to exactly the width
            // and height onMeasure chose.
            RectF dest = new RectF(0.0F, 0.0F, viewWidth, viewHeight);
            canvas.drawBitmap(bitmap, src, dest, null);
        }
    }

    @Override
    public final void onMeasure(int widthMS, int heightMS) {
        // Width ignores widthMS: a 200x50 bitmap in a view 100 pixels high gives scale 2 and width
        // 400, and with no bitmap the width is 0.
        viewHeight = getDefaultSize(this.getSuggestedMinimumHeight(), heightMS);
        viewWidth = 0;
        if (null != this.bitmap) {
            this.scale = (float) viewHeight / bitmap.getHeight();
            viewWidth = (int) (bitmap.getWidth() * this.scale);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
