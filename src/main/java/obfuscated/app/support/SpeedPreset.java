package obfuscated.app.support;

/**
 * One scroll speed of the picker: value is pixels per second, label the text the picker shows.
 */
public final class SpeedPreset implements Cloneable {
    public final int value;
    public final String label;
    public boolean selected;

    public SpeedPreset(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public SpeedPreset clone() {
        try {
            return (SpeedPreset) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
