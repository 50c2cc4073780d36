package obfuscated.app.support;

/** The messaging library's source of push tokens. */
public interface TokenSource {
}
