package obfuscated.app.support;

/**
 * One font of the shape picker: fontId is the font resource (0 for the default typeface), text
 * the sample the picker draws in that font.
 */
public final class ShapePreset implements Cloneable {
    public final int id;
    public final int fontId;
    public final String text;
    public boolean selected;

    public ShapePreset(int id, int fontId, String text) {
        this.id = id;
        this.fontId = fontId;
        this.text = text;
    }

    @Override
    public ShapePreset clone() {
        try {
            return (ShapePreset) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
