package obfuscated.app.support;

import java.util.Set;

/** Upload timing for one priority: the delay and longest delay in ms, and the conditions. */
public final class ScheduleConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ScheduleConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
