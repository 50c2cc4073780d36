package obfuscated.app.support;

/** A value of the small script language that AppComponent's scopes evaluate. */
public interface ScriptValue {
    /** The value of an empty block. */
    ScriptValue DEFAULT_VALUE = new ScriptValue() {
    };
}
