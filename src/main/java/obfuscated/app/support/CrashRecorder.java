package obfuscated.app.support;

/** The crash reporter: its start time and its worker. */
public abstract class CrashRecorder {
    public long startTime;
    public BackgroundWorker worker;
}
