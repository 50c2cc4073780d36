package obfuscated.app.support;

/** Settings part of a Snapshot. */
public interface SnapshotConfig {
}
