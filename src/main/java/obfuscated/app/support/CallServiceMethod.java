/*
 * Base for service methods, holding the request factory, the OkHttp call factory and the response
 * converter, all fixed at construction. Subclasses implement invokeCall, which takes the call and
 * an argument array.
 */
package obfuscated.app.support;

import okhttp3.Call;

/** A service method that turns a call into the method's return value. */
public abstract class CallServiceMethod {
    public final RequestBuilderFactory requestFactory;
    public final Call.Factory callFactory;
    public final ResponseConverter responseConverter;

    public CallServiceMethod(RequestBuilderFactory requestFactory, Call.Factory callFactory, ResponseConverter responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object invokeCall(HttpCall call, Object[] args);
}
