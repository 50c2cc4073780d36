/*
 * A LinkedHashMap whose insertion order gives each key a stable position. keyAt walks the key
 * iterator, so a lookup costs time linear in the index. removeAt and setValueAt find their key
 * through keyAt.
 */
package obfuscated.app.support;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** A map that keeps its entries in insertion order and can reach them by index. */
public class PayloadMap extends LinkedHashMap {
    public PayloadMap() {
    }

    public PayloadMap(PayloadMap map) {
        if (map != null) {
            super.putAll(map);
        }
    }

    public void putAll(PayloadMap map) {
        super.putAll(map);
    }

    public Object keyAt(int index) {
        // The bounds check runs before iterating, so a bad index fails with both numbers in the
        // message. For example, index 3 on a map of size 3 throws "index 3, size 3".
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        Iterator it = keySet().iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }

    public Object removeAt(int index) {
        return remove(keyAt(index));
    }

    public Object setValueAt(int index, Object value) {
        // Putting to a key that is already present keeps its place in insertion order, so indexes
        // don't shift.
        return put(keyAt(index), value);
    }
}
