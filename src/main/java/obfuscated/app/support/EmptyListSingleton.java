/*
 * Exposes Collections.emptyList() as one shared, immutable, raw-typed empty list.
 */
package obfuscated.app.support;

import java.util.Collections;
import java.util.List;

/** The shared empty list. */
public final class EmptyListSingleton {
    public static final List INSTANCE = Collections.emptyList();
}
