/*
 * A background colour choice with its drawable and a selection flag; clone makes a field-by-field
 * copy, so the copy's flag changes independently.
 */
package obfuscated.app.support;

/**
 * One background colour of the picker, shown by its drawable.
 */
public final class BackgroundColorPreset implements Cloneable {
    public final int color;
    public final int imageRes;
    public boolean selected;

    public BackgroundColorPreset(int color, int imageRes) {
        this.color = color;
        this.imageRes = imageRes;
    }

    @Override
    public BackgroundColorPreset clone() {
        try {
            return (BackgroundColorPreset) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
