package obfuscated.app.support;

/**
 * Hears that an attribute was picked: the position in its list and the picked item.
 */
public interface AttributeChangeListener {
    void onAttributeChanged(int position, Object item);
}
