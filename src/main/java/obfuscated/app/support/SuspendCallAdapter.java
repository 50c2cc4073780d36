/*
 * Bridges an adapted HTTP call to a Kotlin suspending caller. The continuation is wrapped in a
 * cancellable task whose cancellation cancels the call. The call is enqueued with a callback that
 * resumes the task, and the method returns either an already available result or
 * COROUTINE_SUSPENDED.
 */
package obfuscated.app.support;

import okhttp3.Call;

/** Runs the adapted call asynchronously and suspends the caller until it completes. */
public final class SuspendCallAdapter extends CallServiceMethod {
    public final CallConverter callAdapter;

    public SuspendCallAdapter(RequestBuilderFactory requestFactory, Call.Factory callFactory, ResponseConverter responseConverter, CallConverter callAdapter) {
        super(requestFactory, callFactory, responseConverter);
        this.callAdapter = callAdapter;
    }

    @Override
    public final Object invokeCall(final HttpCall httpCall, Object[] args) {
        AsyncCall call = (AsyncCall) callAdapter.adapt(httpCall);

        // Under the suspend calling convention the continuation is the last argument, so args must
        // be non-empty.
        Resumable continuation = (Resumable) args[args.length - 1];

        try {
            CancellableTask cancellable =
                    new CancellableTask(1, KotlinIntrinsics.intercept(continuation));
            // The cancel handler is registered before enqueuing, so a cancellation at any point
            // after this also cancels the network call.
            cancellable.onCancellation(new CancelCallHandler(call, 0));
            call.enqueue(new ResumingCallback(cancellable, 0));

            Object result = cancellable.awaitResult();
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                KotlinIntrinsics.markSuspended(continuation);
            }
            return result;
        } catch (Exception e) {
            // A failure during setup is handed with the continuation to SuspendThrower, and its
            // return value becomes this method's result.
            return SuspendThrower.throwAfterSuspend(e, continuation);
        }
    }
}
