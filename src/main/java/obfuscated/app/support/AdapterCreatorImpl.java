/*
 * The concrete AdapterCreator; it adds no fields or methods.
 */
package obfuscated.app.support;

public final class AdapterCreatorImpl implements AdapterCreator {
}
