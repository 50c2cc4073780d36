/*
 * An empty abstract subclass of AbstractList for lists to extend.
 */
package obfuscated.app.support;

import java.util.AbstractList;

public abstract class BaseMutableList extends AbstractList {
}
