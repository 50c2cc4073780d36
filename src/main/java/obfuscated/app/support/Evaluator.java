package obfuscated.app.support;

/** Evaluates a script value in a scope (an AppComponent built as a child scope). */
public interface Evaluator {
    ScriptValue evaluate(AppComponent scope, ScriptValue value);
}
