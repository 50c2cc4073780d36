package obfuscated.app.support;

/** Handles one element, e.g. one that could not be delivered. */
public interface ElementHandler {
    void invoke(Object element);
}
