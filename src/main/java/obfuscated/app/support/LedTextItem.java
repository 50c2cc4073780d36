/*
 * An immutable record of one entry that holds two kinds of data side by side. Each attribute value
 * sits next to the int picker index it was chosen at, so both the value and the index can be read
 * back.
 */
package obfuscated.app.support;

/**
 * One saved history entry: its text, its attribute values and the picker positions they came from.
 */
public final class LedTextItem {
    public final int index;
    public final String text;
    public final int speed;
    public final int size;
    public final int color;
    public final int shape;
    public final int backgroundColor;
    public final int backgroundEffect;
    /**
     * Kept as the caller's arrays, not copies; each colour pairs with the float stop at the same
     * index in gradientPositions.
     */
    public final int[] gradientColors;
    public final float[] gradientPositions;
    /**
     * These are int picker indices, separate from the values above.
     */
    public final int sizePosition;
    public final int speedPosition;
    public final int colorPosition;
    public final int shapePosition;
    public final int backgroundColorPosition;
    public final int backgroundEffectPosition;
    /**
     * A single picker index, unlike gradientPositions, which holds the gradient's float colour
     * stops.
     */
    public final int gradientPosition;

    public LedTextItem(int index, String text, int speed, int size, int color, int shape, int backgroundColor,
            int backgroundEffect, int[] gradientColors, float[] gradientPositions, int sizePosition, int speedPosition,
            int colorPosition, int shapePosition, int backgroundColorPosition, int backgroundEffectPosition,
            int gradientPosition) {
        this.index = index;
        this.text = text;
        this.speed = speed;
        this.size = size;
        this.color = color;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.backgroundEffect = backgroundEffect;
        this.gradientColors = gradientColors;
        this.gradientPositions = gradientPositions;
        this.sizePosition = sizePosition;
        this.speedPosition = speedPosition;
        this.colorPosition = colorPosition;
        this.shapePosition = shapePosition;
        this.backgroundColorPosition = backgroundColorPosition;
        this.backgroundEffectPosition = backgroundEffectPosition;
        this.gradientPosition = gradientPosition;
    }
}
