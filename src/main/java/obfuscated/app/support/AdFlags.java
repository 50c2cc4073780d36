package obfuscated.app.support;

/** The ad SDK settings read by the interstitial close button. */
public final class AdFlags {

    public static final AdFlag closeButtonStyle = new AdFlag("close_button_style", "default");
    public static final AdFlag closeButtonFadeMillis = new AdFlag("close_button_fade_millis", 0L);
    public static final AdFlag closeButtonFadeListener = new AdFlag("close_button_fade_listener", Boolean.FALSE);
}
