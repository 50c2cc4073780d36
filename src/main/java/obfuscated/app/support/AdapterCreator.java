/*
 * A marker type handed to createBannerView; it declares no methods.
 */
package obfuscated.app.support;

public interface AdapterCreator {
}
