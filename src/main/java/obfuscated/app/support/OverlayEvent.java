package obfuscated.app.support;

/** An ad overlay event: its code and session token. */
public class OverlayEvent {
    public String sessionToken;
    public int code;
}
