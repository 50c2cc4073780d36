/*
 * Holds the settings of one flag source and makes FlagEntry objects tied to it. Each entry's name
 * is keyPrefix joined to the given name, and its default is boxed. Entries keep a reference to
 * this factory, so the remaining settings travel with them through that field.
 */
package obfuscated.app.support;

import android.net.Uri;

/** Makes flag entries read from one flag source. */
public final class FlagFactory {
    public final String prefsName;
    public final Uri uri;
    public final String prefix;
    public final String keyPrefix;
    public final boolean skipSettings;
    public final boolean skipLocal;
    public final boolean preferLocal;
    public final boolean autoRefresh;
    public final Object keyMapper;

    public FlagFactory(String prefsName, Uri uri, String prefix, String keyPrefix, boolean skipSettings, boolean skipLocal, boolean preferLocal, boolean autoRefresh, Object keyMapper) {
        this.prefsName = prefsName;
        this.uri = uri;
        this.prefix = prefix;
        this.keyPrefix = keyPrefix;
        this.skipSettings = skipSettings;
        this.skipLocal = skipLocal;
        this.preferLocal = preferLocal;
        this.autoRefresh = autoRefresh;
        this.keyMapper = keyMapper;
    }

    public final FlagEntry createBoolean(String name, boolean defaultValue) {
        // With keyPrefix "app_" and name "dark", the entry is named "app_dark" and its default is
        // a Boolean.
        return new FlagEntry(this, this.keyPrefix + name, Boolean.valueOf(defaultValue));
    }

    /**
     * Names the entry as createBoolean does, with the default boxed as a Long.
     */
    public final FlagEntry createLong(String name, long defaultValue) {
        return new FlagEntry(this, this.keyPrefix + name, Long.valueOf(defaultValue));
    }
}
