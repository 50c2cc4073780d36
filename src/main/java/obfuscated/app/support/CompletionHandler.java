package obfuscated.app.support;

import java.util.concurrent.CancellationException;

public final class CompletionHandler extends LambdaBase implements UnaryCallback {
    public final int kind;
    public final Object target;
    public final Object source;

    public CompletionHandler(Object target, int kind, Object source) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public final void onCompletion(Throwable cause) {
        switch (this.kind) {
            case 0:
                int done = 0;
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) this.target;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        boolean cleared = false;
                        if (future != null && future.delegate.cancel(true)) {
                            cleared = true;
                        }
                        if (cleared) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) this.target;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        if (future != null && future.delegate.setError(cause)) {
                            done = 1;
                        }
                        if (done != 0) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter completer = (FutureCompleter) this.target;
                    Object value = ((DeferredValue) this.source).getCompleted();
                    completer.attempted = true;
                    CompleterFuture future = completer.future;
                    boolean cleared = false;
                    if (future != null && future.delegate.setValue(value)) {
                        cleared = true;
                    }
                    if (cleared) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            default:
                ((ValueSink) this.target).accept(this.source);
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0:
                onCompletion((Throwable) object);
                return unit;
            default:
                onCompletion((Throwable) object);
                return unit;
        }
    }
}
