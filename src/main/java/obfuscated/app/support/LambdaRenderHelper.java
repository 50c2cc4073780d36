package obfuscated.app.support;

public final class LambdaRenderHelper {
    private LambdaRenderHelper() {
    }

    /** Renders a lambda as its signature, e.g. "(Object, Object) -> Object" for arity 2. */
    public static String renderToString(ArityFunction lambda) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < lambda.getArity(); i++) {
            builder.append(i == 0 ? "Object" : ", Object");
        }
        return builder.append(") -> Object").toString();
    }
}
