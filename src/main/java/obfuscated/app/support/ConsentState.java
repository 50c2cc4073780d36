/*
 * Holds a consent requirement, starting as NOT_REQUIRED, alongside its own ConsentSettings store.
 */
package obfuscated.app.support;

public final class ConsentState {

    public ConsentStatus requirement = ConsentStatus.NOT_REQUIRED;

    public final ConsentSettings store = new ConsentSettings();
}
