/*
 * Keeps a StringPayloadMap's hash code in cachedHash and resets it to 0 in each overridden mutator
 * before delegating, so the next hashCode recomputes it. Zero doubles as "not cached", so a map
 * whose real hash is 0 recomputes on every call.
 */
package obfuscated.app.support;

/** Map that caches its hash code until the next modification. */
public final class CachedHashMap extends StringPayloadMap
{
    protected CachedHashMap() {
        super(null);
    }

    public int cachedHash;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public final void putAll(PayloadMap map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object object) {
        cachedHash = 0;
        return super.setValueAt(index, object);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
