package obfuscated.app.support;

import java.util.Set;

/** A client of a remote service. */
public abstract class RemoteServiceClient {
    public ConnectionFailureListener failedListener;

    public abstract void requestService(Object accountAccessor, Set scopes);

    public abstract Set getScopes();
}
