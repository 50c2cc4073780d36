/*
 * Abstract accessor that puts, copies or lists an object at a given offset within a target, with
 * one shared instance of each of two implementations exposed as constants.
 */
package obfuscated.app.support;

import java.util.List;

public abstract class MemoryAccessor {
    public static final ByteAccessor NATIVE_ACCESS = new ByteAccessor();
    public static final ObjectAccessor OBJECT_ACCESS = new ObjectAccessor();
    
    public abstract void putObject(final long offset, final Object target);
    
    public abstract void copyObject(final long offset, final Object target, final Object source);
    
    public abstract List getObjectList(final long offset, final Object target);
}
