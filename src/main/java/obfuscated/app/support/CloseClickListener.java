package obfuscated.app.support;

/** Told when the interstitial close button is clicked. */
public interface CloseClickListener {
    void onCloseClicked();
}
