package obfuscated.app.support;

/** The analytics logger behind EventLogger. */
public abstract class EventLoggerImpl implements EventLogger {
}
