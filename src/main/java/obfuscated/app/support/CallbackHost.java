package obfuscated.app.support;

/** Something an event callback can be set on. */
public interface CallbackHost {
    void setCallback(EventCallback callback);
}
