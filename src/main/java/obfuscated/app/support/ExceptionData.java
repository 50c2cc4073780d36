package obfuscated.app.support;

/** A recorded exception: type, reason, stack frames, cause and the count of frames left out. */
public final class ExceptionData extends ExceptionInfo {
    public String type;
    public String reason;
    public Object frames;
    public ExceptionInfo causedBy;
    public int overflowCount;
}
