package obfuscated.app.support;

/** A condition a scheduled upload waits for. */
public enum ScheduleFlag {
    DEVICE_IDLE
}
