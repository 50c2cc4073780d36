package obfuscated.app.support;

/** A source part of a Snapshot. */
public interface SnapshotSource {
}
