package obfuscated.app.support;

/** A PayloadMap of string keys and values, e.g. a push message's data fields. */
public class StringPayloadMap extends PayloadMap {
    public StringPayloadMap() {
    }

    public StringPayloadMap(PayloadMap map) {
        super(map);
    }
}
