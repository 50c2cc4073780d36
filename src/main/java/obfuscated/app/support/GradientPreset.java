package obfuscated.app.support;

/**
 * One text gradient of the picker: its colours, their positions, and the drawable that shows it.
 */
public final class GradientPreset implements Cloneable {
    public final int[] colors;
    public final float[] positions;
    public final int imageRes;
    public boolean selected;

    public GradientPreset(int[] colors, float[] positions, int imageRes) {
        this.colors = colors;
        this.positions = positions;
        this.imageRes = imageRes;
    }

    @Override
    public GradientPreset clone() {
        try {
            return (GradientPreset) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
