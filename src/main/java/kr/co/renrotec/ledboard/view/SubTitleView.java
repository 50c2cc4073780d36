/*
 * Renders a single line of text into a bitmap and scrolls it leftward across its parent. The
 * constructor takes default size, color, speed, background and effect from ShowDefaults, and
 * setGradient and setFontStyle later change the shared TextPaint. onMeasure sizes the view to the
 * width of the text's first line, onDraw redraws the text into a fresh cached bitmap, and onLayout
 * restarts the scroll after every layout. getBitmap hands out a copy of the last drawn bitmap.
 */
package kr.co.renrotec.ledboard.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import java.util.Arrays;

import obfuscated.app.support.BackgroundColorPreset;
import obfuscated.app.support.BackgroundEffectPreset;
import obfuscated.app.support.GradientPreset;
import obfuscated.app.support.ScrollEndListener;
import obfuscated.app.support.ShapePreset;
import obfuscated.app.support.ShowAttributes;
import obfuscated.app.support.ShowDefaults;
import obfuscated.app.support.SizePreset;
import obfuscated.app.support.SpeedPreset;
import obfuscated.app.support.TextColorItem;

public class SubTitleView extends View implements ShowDefaults {
    public static final int DEFAULT_VALUE = 0;

    public  int viewHeight;

    public  int textWidth;

    public  TextPaint textPaint;

    /**
     * Holds speed, background color and effect, and supplies the text that onMeasure and onDraw
     * lay out.
     */
    public ShowAttributes attributeMode;

    public  int textBottom;

    /**
     * Recycled and replaced on every draw; callers read it through getBitmap as a copy.
     */
    public  Bitmap cachedBitmap;

    public ViewGroup parentView;

    public SubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);

        int textSize = ((SizePreset) ShowDefaults.SIZE_ITEMS.get(0)).value;
        int speedValue = ((SpeedPreset) ShowDefaults.SPEED_ITEMS.get(0)).value;

        GradientPreset gradientItem = (GradientPreset) ShowDefaults.GRADIENT_ITEMS.get(0);
        int[] gradientColors = gradientItem.colors;
        float[] gradientPositions = gradientItem.positions;
        ShapePreset shapeItem = (ShapePreset) ShowDefaults.SHAPE_ITEMS.get(DEFAULT_VALUE);
        int fontStyle = shapeItem.fontId;
        TextColorItem textColorItem = (TextColorItem) ShowDefaults.TEXT_COLOR_ITEMS.get(0);
        int textColor = textColorItem.color;
        // Index 6 is the default background, matching the entry AttributeView marks selected.
        BackgroundColorPreset bgColorItem = (BackgroundColorPreset) ShowDefaults.BACKGROUND_COLOR_ITEMS.get(6);
        int bgColor = bgColorItem.color;
        BackgroundEffectPreset effectItem = (BackgroundEffectPreset) ShowDefaults.EFFECT_ITEMS.get(DEFAULT_VALUE);
        int effectValue = effectItem.value;


        this.attributeMode = new ShowAttributes(speedValue, bgColor, effectValue);

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        this.textPaint = paint;

    }

    public final void startScroll() {
        // The running animation is cancelled before the checks, so an earlier scroll stops even
        // when this call cannot start a new one.
        final ViewPropertyAnimator viewAni = animate();
        viewAni.setListener(null).cancel();
        if ((this.parentView != null) && 0 != this.textWidth) {
            if (0 == this.attributeMode.speed) {
                setTranslationX(0f);
                return;
            }
            int parentW = this.parentView.getMeasuredWidth();
            if (0 == parentW) {
                return;
            }
            // Unlike ShowView, the start point is the current translation, so a scroll restarted
            // by a new layout continues from where the text already is.
            float translationX = getTranslationX();
            float targetPos = -this.textWidth;
            // With translationX 0, textWidth 600 and speed 150, 600/150 = 4 gives 4000 ms. The
            // fraction of a second is kept, so a distance shorter than speed does not give 0 ms.
            long duration = (long) (Math.abs((targetPos - translationX) / this.attributeMode.speed) * 1000);
            viewAni.translationX(targetPos).setDuration(duration).setInterpolator(ShowDefaults.SCROLL_INTERPOLATOR).setListener(new ScrollEndListener(this, parentW, 1)).start();
        }
    }

    public final void setGradient(float[] gradientPositions, int[] gradientColors) {

        TextPaint paint = this.textPaint;

        // Two empty arrays remove the shader, so the paint's plain color shows. Otherwise the
        // gradient spans x from 0 to 320 and MIRROR repeats it, so text 960 pixels wide runs
        // forward, reversed, then forward.
        if (Arrays.equals(gradientColors, new int[0]) && Arrays.equals(gradientPositions, new float[0])) {
            paint.setShader(null);
        } else {
            paint.setShader(new LinearGradient(0f, 0f, 320f, 0f, gradientColors, gradientPositions, Shader.TileMode.MIRROR));
        }
    }

    public final void setFontStyle(int fontStyle) {

        TextPaint paint = this.textPaint;

        // A value equal to the first shape preset's fontId is treated as a Typeface style
        // constant; any other value is loaded as a font resource id.
        if (fontStyle == ((ShapePreset) ShowDefaults.SHAPE_ITEMS.get(DEFAULT_VALUE)).fontId) {
            paint.setTypeface(Typeface.defaultFromStyle(fontStyle));
        } else {
            Typeface typeface = getResources().getFont(fontStyle);
            paint.setTypeface(typeface);
        }
    }

    public ShowAttributes getAttributeMode() {
        return this.attributeMode;
    }

    public Bitmap getBitmap() {
        if (this.cachedBitmap != null) {
            if (!this.cachedBitmap.isRecycled()) {
                // The copy is mutable and separate, so the caller keeps it after the next onDraw
                // recycles the cache; null means nothing has been drawn yet or the cache was
                // recycled.
                return this.cachedBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until onMeasure has produced a non-zero text width and height.
        if ((0==this.textWidth) || (0==this.viewHeight)) return;

        if (this.cachedBitmap != null) {
            // The previous bitmap is freed before a new one is allocated, since each draw builds a
            // fresh one.
            this.cachedBitmap.recycle();
        }


        this.cachedBitmap = Bitmap.createBitmap(this.textWidth, this.viewHeight, Bitmap.Config.ARGB_8888);

        Canvas bitmapCanvas = new Canvas(this.cachedBitmap);

        // An Integer.MAX_VALUE width stops wrapping, so the text stays on one line unless it
        // contains line breaks.
        StaticLayout textLayout = new StaticLayout(this.attributeMode.text, this.textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);


        // The offset is integer arithmetic: with height 100 and textBottom 60 the text is shifted
        // down 20, and save and restore keep that shift to the text alone.
        bitmapCanvas.save();
        //텍스트가 화면의 수직방향의 중점에 시작하도록 한다.
        bitmapCanvas.translate(0f, (this.viewHeight - this.textBottom) / 2);

        textLayout.draw(bitmapCanvas);
        bitmapCanvas.restore();
        canvas.drawBitmap(this.cachedBitmap, 0f, 0f, null);


    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass restarts the scroll, so a relayout after a change of text or style
        // begins a new animation.
        startScroll();
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Laid out with the same paint and settings as onDraw, so the measured width fits the
        // bitmap; only the text's first line sets the width and textBottom.
        StaticLayout staticLayout = new StaticLayout(this.attributeMode.text, this.textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);

        int textLineWidth = (int) staticLayout.getLineWidth(0);
        this.viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        this.textBottom = staticLayout.getLineBottom(0);
        this.textWidth = textLineWidth;
        setMeasuredDimension(textLineWidth, this.viewHeight);

    }
}
