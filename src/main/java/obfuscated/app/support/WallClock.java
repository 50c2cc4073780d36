package obfuscated.app.support;

/** A clock giving wall time. */
public interface WallClock {
}
