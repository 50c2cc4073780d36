package obfuscated.app.support;

/**
 * One effect of the picker; value is its drawable id, which also names the effect's animation.
 */
public final class BackgroundEffectPreset implements Cloneable {
    public final int value;
    public boolean selected;

    public BackgroundEffectPreset(int value) {
        this.value = value;
    }

    @Override
    public BackgroundEffectPreset clone() {
        try {
            return (BackgroundEffectPreset) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
