package obfuscated.app.support;

import java.util.HashMap;

/** Told of updates by name, and of attributes to apply. */
public interface UpdateListener {
    void notifyUpdate(String name);

    void applyAttributes(HashMap attributes);
}
