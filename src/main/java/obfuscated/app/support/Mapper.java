/*
 * Turns one object into another through its single apply method.
 */
package obfuscated.app.support;

public interface Mapper {
    Object apply(Object input);
}
