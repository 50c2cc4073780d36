package obfuscated.app.support;

import okhttp3.Call;

/** Runs the adapted call asynchronously and suspends the caller until it completes. */
public final class SuspendCallAdapter extends CallServiceMethod {
    public final CallConverter serviceMethod;

    public SuspendCallAdapter(RequestBuilderFactory retrofit, Call.Factory callFactory, ResponseConverter baseCall, CallConverter serviceMethod) {
        super(retrofit, callFactory, baseCall);
        this.serviceMethod = serviceMethod;
    }

    @Override
    public final Object invokeCall(final HttpCall androidCall, Object[] args) {
        AsyncCall call = (AsyncCall) serviceMethod.adapt(androidCall);

        // A suspend method receives its continuation as the last argument, so args must not be
        // empty.
        Resumable continuation = (Resumable) args[args.length - 1];

        try {
            CancellableTask cancellableContinuationImpl =
                    new CancellableTask(1, KotlinIntrinsics.intercept(continuation));
            // The cancel handler is registered before enqueue, so cancelling the coroutine reaches
            // the HTTP call even if it races the enqueue.
            cancellableContinuationImpl.onCancellation(new CancelCallHandler(call, 0));
            call.enqueue(new ResumingCallback(cancellableContinuationImpl, 0));

            Object result = cancellableContinuationImpl.awaitResult();
            // COROUTINE_SUSPENDED means the value arrives later through ResumingCallback.
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                KotlinIntrinsics.markSuspended(continuation);
            }
            return result;
        } catch (Exception e) {
            // Failures go through SuspendThrower together with the continuation instead of
            // propagating directly.
            return SuspendThrower.throwAfterSuspend(e, continuation);
        }
    }
}
