package obfuscated.app.support;

/** Player adapter; its listener hears about the player's errors. */
public abstract class ExoPlayerAdapter {
    public PlayerListener listener;
}
