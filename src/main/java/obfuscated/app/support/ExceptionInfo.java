package obfuscated.app.support;

/** A recorded exception of a crash report. */
public abstract class ExceptionInfo {
}
