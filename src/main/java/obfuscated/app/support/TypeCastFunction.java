/*
 * Maps each input to itself cast to RecordValue. Any other type throws ClassCastException, and
 * null passes through.
 */
package obfuscated.app.support;

public final class TypeCastFunction implements Mapper {

    public static final TypeCastFunction INSTANCE = new TypeCastFunction();

    @Override
    public final Object apply(Object input) {
        return (RecordValue) input;
    }
}
