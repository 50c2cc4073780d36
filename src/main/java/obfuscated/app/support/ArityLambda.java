/*
 * Lambda base that stores a fixed arity; its text form comes from LambdaRenderHelper when
 * completion is null and from the superclass otherwise.
 */
package obfuscated.app.support;

/**
 * Base for lambdas that report a fixed arity.
 */
public abstract class ArityLambda extends AbstractLambdaBase implements ArityFunction {

    public final int arity;

    public ArityLambda(int arity, ContinuationHandle completion) {

        super(completion);

        this.arity = arity;
    }


    public final int getArity() {
        return this.arity;
    }


    public final String toString() {
        return this.completion == null ? LambdaRenderHelper.renderToString(this) : super.toString();
    }
}
