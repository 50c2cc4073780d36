/*
 * Single-method interface that maps any input object to a MappedValue.
 */
package obfuscated.app.support;

public interface ResultMapper
{
    MappedValue evaluate(final Object input);
}
