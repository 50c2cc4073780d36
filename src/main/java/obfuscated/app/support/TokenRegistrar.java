package obfuscated.app.support;

import android.os.Handler;

/** Registers a push token: the pending token, the handler that sends it, and the delegate told of values. */
public abstract class TokenRegistrar {
    public String pendingToken;
    public Handler handler;
    public EventCallback delegate;
}
