package obfuscated.app.support;

import java.util.HashMap;
import java.util.Map;

/** Ad SDK switches by key; each holds its default until set. */
public final class AdsFlags {
    /** When on, overlay events do not store their session token. */
    public static final String overlayTokenFlag = "overlay_token_flag";

    public final Map<String, Object> values = new HashMap<>();

    public AdsFlags() {
        values.put(overlayTokenFlag, Boolean.FALSE);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
