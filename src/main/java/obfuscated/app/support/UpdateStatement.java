package obfuscated.app.support;

/** A statement run for its changes; returns the number of rows changed. */
public interface UpdateStatement {
    int executeUpdate();
}
