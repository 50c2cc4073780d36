/*
 * Declares no methods, so it adds no behaviour to any implementing class.
 */
package obfuscated.app.support;

public interface HttpCall {
}
