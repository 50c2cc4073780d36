package obfuscated.app.support;

/** How soon an event must be sent. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
