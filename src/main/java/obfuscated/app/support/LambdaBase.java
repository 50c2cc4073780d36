package obfuscated.app.support;

/** Base of a function object that takes arity arguments. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
