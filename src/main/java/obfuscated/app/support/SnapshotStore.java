package obfuscated.app.support;

/** Store part of a Snapshot. */
public interface SnapshotStore {
}
