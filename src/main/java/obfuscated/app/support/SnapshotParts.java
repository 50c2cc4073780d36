package obfuscated.app.support;

/** The parts a Snapshot is built from. */
public abstract class SnapshotParts {
    public Object firstSource;
    public Object secondSource;
    public Object thirdSource;
    public Object fourthSource;
    public Object config;
    public Object handler;
    public Object store;
}
