/*
 * Abstract mutable list base marked RandomAccess, telling generic algorithms that indexed access
 * is fast.
 */
package obfuscated.app.support;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends BaseMutableList implements RandomAccess, MutableListMarker {
}
