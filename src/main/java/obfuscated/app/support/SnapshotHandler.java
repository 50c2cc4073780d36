package obfuscated.app.support;

/** Handler part of a Snapshot. */
public interface SnapshotHandler {
}
