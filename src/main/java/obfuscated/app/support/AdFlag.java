package obfuscated.app.support;

/** A setting of the ad SDK, with the value it has when none is set. */
public final class AdFlag {

    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
