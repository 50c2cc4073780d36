/*
 * An immutable record of one process: its name, pid, importance value and the isSameProcess flag.
 * All are set once in the constructor.
 */
package obfuscated.app.support;

/** One running process of this app's uid. */
public final class ProcessInfoRecord {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isSameProcess;

    public ProcessInfoRecord(String processName, int pid, int importance, boolean isSameProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isSameProcess = isSameProcess;
    }
}
