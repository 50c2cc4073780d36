package obfuscated.app.support;

/** The implementation WrapperAdapter (kind 5) holds below API 28. */
public class BaseImpl {
}
