package obfuscated.app.support;

import java.util.HashMap;

/** The ad SDK's setting values; a flag that is not set reads its default. */
public final class AdSettings {

    public static final AdSettings instance = new AdSettings();

    public final HashMap<AdFlag, Object> flags = new HashMap<AdFlag, Object>() {
        @Override
        public Object get(Object key) {
            return containsKey(key) ? super.get(key) : ((AdFlag) key).defaultValue;
        }
    };
}
