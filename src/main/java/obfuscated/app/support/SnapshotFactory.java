package obfuscated.app.support;

/** Builds a snapshot from its parts. */
public interface SnapshotFactory {
    Object toSnapshot();
}
