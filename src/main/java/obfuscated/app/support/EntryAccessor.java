package obfuscated.app.support;

/** Reads the sequence number and flag of an entry. */
public interface EntryAccessor {
    int getSequence(Object entry);

    boolean isFlagged(Object entry);
}
