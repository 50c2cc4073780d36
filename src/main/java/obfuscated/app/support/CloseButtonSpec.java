package obfuscated.app.support;

/** Size and padding of the interstitial close button, in dp. */
public final class CloseButtonSpec {

    public int size;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
}
