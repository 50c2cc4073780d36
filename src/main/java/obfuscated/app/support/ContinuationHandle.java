/*
 * An empty interface; implementers have no methods to supply at all.
 */
package obfuscated.app.support;

public interface ContinuationHandle {
}
