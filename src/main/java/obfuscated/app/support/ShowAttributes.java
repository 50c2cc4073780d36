package obfuscated.app.support;

import java.io.Serializable;

/**
 * What the board shows: the text and how it scrolls, on which background, with which effect.
 * Handed from the editor to ShowActivity as an intent extra.
 */
public final class ShowAttributes implements Serializable {
    public int speed;
    public int backgroundColor;
    public int effectResId;
    public String text = "";

    public ShowAttributes(int speed, int backgroundColor, int effectResId) {
        this.speed = speed;
        this.backgroundColor = backgroundColor;
        this.effectResId = effectResId;
    }
}
