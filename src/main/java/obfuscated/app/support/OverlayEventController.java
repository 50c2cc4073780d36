package obfuscated.app.support;

import java.util.Map;

/** Tracks an ad overlay's session and tells its listeners of events. */
public abstract class OverlayEventController {
    public String sessionToken;
    public Object pendingRequest;
    public boolean overlayShown;

    public abstract void notifyListeners(String event, Map params);
}
