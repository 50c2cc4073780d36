package obfuscated.app.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite protocol messages; each answers the schema's method requests. */
public abstract class LiteMessage {
    public static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        defaultInstances.put(type, instance);
    }

    /** Answers method request methodToInvoke (1-based). */
    public Object dispatch(int methodToInvoke) {
        return dynamicMethod(this, methodToInvoke);
    }

    public Object dynamicMethod(LiteMessage message, int method) {
        throw new UnsupportedOperationException();
    }
}
