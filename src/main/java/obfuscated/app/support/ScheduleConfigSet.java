package obfuscated.app.support;

import java.util.Map;

/** Upload timing for every priority, with the clock it is measured by. */
public final class ScheduleConfigSet {
    public final TimeSource clock;
    public final Map<EventPriority, ScheduleConfig> configs;

    public ScheduleConfigSet(TimeSource clock, Map<EventPriority, ScheduleConfig> configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
