package obfuscated.app.support;

/**
 * One text size of the picker: value is the size in pixels, label the text the picker shows.
 */
public final class SizePreset implements Cloneable {
    public final String label;
    public final int value;
    public boolean selected;

    public SizePreset(String label, float size) {
        this.label = label;
        this.value = (int) size;
    }

    @Override
    public SizePreset clone() {
        try {
            return (SizePreset) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
