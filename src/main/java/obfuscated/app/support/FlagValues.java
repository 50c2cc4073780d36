/*
 * A FlagSet implementation that declares no fields or methods of its own.
 */
package obfuscated.app.support;

public final class FlagValues implements FlagSet {
}
