/*
 * Groups four resolved dependencies, an executor, a clock, a token source and heartbeat info, into
 * one value. All four are fixed when constructed, so they can be passed as a single object.
 */
package obfuscated.app.support;

import java.util.concurrent.Executor;

/** The messaging library's components, as AppComponent's factory resolves them. */
public final class MessagingComponents {
    public final Executor executor;
    public final TimeSource clock;
    public final TokenSource tokenSource;
    public final HeartbeatSource heartbeat;

    public MessagingComponents(Executor executor, TimeSource clock, TokenSource tokenSource, HeartbeatSource heartbeat) {
        this.executor = executor;
        this.clock = clock;
        this.tokenSource = tokenSource;
        this.heartbeat = heartbeat;
    }
}
