package obfuscated.app.support;

/** Told the outcome of the install-referrer client's setup (0 connected, other codes are failures). */
public interface ReferrerListener {
    void onSetupFinished(int responseCode);
}
