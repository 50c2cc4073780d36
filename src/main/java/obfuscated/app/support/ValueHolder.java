package obfuscated.app.support;

import java.util.HashMap;

/** A builder's working values: a map being filled and the clock. */
public final class ValueHolder {
    public final int kind;
    public final int flags;
    public Object values = new HashMap();
    public Object clock;

    public ValueHolder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
