package obfuscated.app.support;

/** A font in a family, with its sequence number and flag. */
public class FontEntry {
    public int sequence;
    public boolean flagged;
}
