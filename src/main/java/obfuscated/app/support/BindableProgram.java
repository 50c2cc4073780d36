package obfuscated.app.support;

/** A statement whose placeholders (from 1) take values. */
public interface BindableProgram {
    void bindNull(int index);

    void bindString(int index, String value);
}
