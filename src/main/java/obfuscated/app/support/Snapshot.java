/*
 * Holds a snapshot's seven parts in public final fields. The constructor sets each field once and
 * stores each argument as given, with no null checks or copies.
 */
package obfuscated.app.support;

/** A snapshot of four sources with its config, handler and store. */
public final class Snapshot {
    public final SnapshotSource firstSource;
    public final SnapshotSource secondSource;
    public final SnapshotSource thirdSource;
    public final SnapshotSource fourthSource;
    public final SnapshotConfig config;
    public final SnapshotHandler handler;
    public final SnapshotStore store;

    /**
     * Arguments are taken in field order, so swapping two source arguments silently swaps those
     * fields.
     */
    public Snapshot(SnapshotSource firstSource, SnapshotSource secondSource, SnapshotSource thirdSource, SnapshotSource fourthSource, SnapshotConfig config, SnapshotHandler handler, SnapshotStore store) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.config = config;
        this.handler = handler;
        this.store = store;
    }
}
