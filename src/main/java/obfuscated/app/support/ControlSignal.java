package obfuscated.app.support;

/** A script value that stops a block (return, break). */
public interface ControlSignal extends ScriptValue {
}
