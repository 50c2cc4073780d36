package obfuscated.app.support;

/** Told when data collection is switched on or off. */
public interface EnabledStateListener {
    void setDataCollectionEnabled(boolean enabled);
}
