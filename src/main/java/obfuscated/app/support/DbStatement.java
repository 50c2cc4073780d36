package obfuscated.app.support;

/** A compiled database statement (see BindableProgram and UpdateStatement). */
public interface DbStatement {
}
