package obfuscated.app.support;

/** Base of a suspending lambda; completion is where its result goes. */
public abstract class AbstractLambdaBase {
    public final ContinuationHandle completion;

    public AbstractLambdaBase(ContinuationHandle completion) {
        this.completion = completion;
    }
}
