package obfuscated.app.support;

/** The implementation WrapperAdapter (kind 5) holds from API 28 on. */
public class Api28Impl extends BaseImpl {
}
