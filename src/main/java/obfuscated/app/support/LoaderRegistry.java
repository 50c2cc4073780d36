package obfuscated.app.support;

/** Builds a loader from one model class to one data class. */
public interface LoaderRegistry {
    DataLoader build(Class modelClass, Class dataClass);
}
