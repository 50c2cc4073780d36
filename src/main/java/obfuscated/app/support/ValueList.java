package obfuscated.app.support;

import java.util.Iterator;

/** A block of script values. */
public interface ValueList {
    /** The indices of the elements, in order. */
    Iterator indices();

    ScriptValue elementAt(int index);
}
