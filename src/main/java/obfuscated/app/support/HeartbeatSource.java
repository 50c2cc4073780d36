package obfuscated.app.support;

/** The messaging library's heartbeat info. */
public interface HeartbeatSource {
}
