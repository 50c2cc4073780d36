package obfuscated.app.support;

/** Told when a watched value changes. */
public interface ChangeListener {
    void onChanged();
}
