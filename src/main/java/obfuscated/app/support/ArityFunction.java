/*
 * A function that reports how many arguments it takes.
 */
package obfuscated.app.support;

public interface ArityFunction {
    int getArity();
}
