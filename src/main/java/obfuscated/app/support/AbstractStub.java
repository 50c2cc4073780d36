/*
 * Abstract BaseBinder that is also a RemoteService, passing null to its parent constructor.
 */
package obfuscated.app.support;

public abstract class AbstractStub extends BaseBinder implements RemoteService {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractStub() {
        super(null);
    }
}
