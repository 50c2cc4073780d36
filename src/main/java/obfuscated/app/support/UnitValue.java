package obfuscated.app.support;

/** The single "no value" result. */
public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }
}
