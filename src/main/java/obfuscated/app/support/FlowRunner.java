/*
 * Processes a FlowState and returns an untyped result object.
 */
package obfuscated.app.support;

public interface FlowRunner {
    Object process(FlowState state);
}
