package obfuscated.app.support;

/**
 * One plain text colour of the picker, shown by its drawable.
 */
public final class TextColorItem implements Cloneable {
    public final int color;
    public final int imageRes;
    public boolean selected;

    public TextColorItem(int color, int imageRes) {
        this.color = color;
        this.imageRes = imageRes;
    }

    @Override
    public TextColorItem clone() {
        try {
            return (TextColorItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
