/*
 * Declares no methods, so it adds no behaviour when implemented.
 */
package obfuscated.app.support;

public interface MeasurementFlagSource {
}
