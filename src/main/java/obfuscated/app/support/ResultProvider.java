/*
 * Supplies a ResultHolder on demand through a single method.
 */
package obfuscated.app.support;

public interface ResultProvider {
    public ResultHolder provideResult();
}
