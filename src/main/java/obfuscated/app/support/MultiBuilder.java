package obfuscated.app.support;

import java.util.Set;

/** A builder of the given kind; kind 19 builds a ScheduleConfig. */
public final class MultiBuilder {
    public final int kind;
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public MultiBuilder(int kind) {
        this.kind = kind;
    }

    public ScheduleConfig build() {
        return new ScheduleConfig(delta, maxAllowedDelay, flags);
    }
}
