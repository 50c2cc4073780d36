/*
 * Callback interface with one method, onChanged, which takes and returns nothing.
 */
package obfuscated.app.support;

public interface Listener
{
    void onChanged();
}
