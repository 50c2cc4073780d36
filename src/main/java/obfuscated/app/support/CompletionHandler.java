/*
 * Completion callback whose behaviour is chosen by kind. Kind 0 forwards an outcome into a
 * FutureCompleter's future: a cancellation cancels it, any other throwable becomes its error, and
 * a null throwable means success, so the completed value is read from the source and set. Whenever
 * the future accepts the outcome, the holder's tag, future and cancellation future are cleared, so
 * a later completion finds no future and changes nothing but the attempted flag. Any other kind
 * ignores the throwable and hands the source to the target as a ValueSink.
 */
package obfuscated.app.support;

import java.util.concurrent.CancellationException;

public final class CompletionHandler extends LambdaBase implements UnaryCallback {
    /**
     * 0 selects the future-completing path in onCompletion; every other value selects the sink
     * path.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public CompletionHandler(Object target, int kind, Object source) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public final void onCompletion(Throwable th) {
        switch (this.kind) {
            case 0:
                int done = 0;
                // A null throwable means normal completion; a non-null one is either a
                // cancellation or a failure.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        FutureCompleter holder = (FutureCompleter) this.target;
                        // attempted is set even when no future remains on the holder.
                        holder.attempted = true;
                        CompleterFuture task = holder.future;
                        boolean cleared = false;
                        // The holder is cleared only if cancel reports success; if it returns
                        // false, the holder keeps its references.
                        if (task != null && task.delegate.cancel(true)) {
                            cleared = true;
                        }
                        if (cleared) {
                            holder.tag = null;
                            holder.future = null;
                            holder.cancellationFuture = null;
                        }
                    } else {
                        FutureCompleter holder = (FutureCompleter) this.target;
                        holder.attempted = true;
                        CompleterFuture task = holder.future;
                        if (task != null && task.delegate.setError(th)) {
                            done = 1;
                        }
                        if (done != 0) {
                            holder.tag = null;
                            holder.future = null;
                            holder.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter holder = (FutureCompleter) this.target;
                    // The source is cast to DeferredValue and read only on this success path.
                    Object value = ((DeferredValue) this.source).getCompleted();
                    holder.attempted = true;
                    CompleterFuture task = holder.future;
                    boolean cleared = false;
                    if (task != null && task.delegate.setValue(value)) {
                        cleared = true;
                    }
                    if (cleared) {
                        holder.tag = null;
                        holder.future = null;
                        holder.cancellationFuture = null;
                    }
                }
                return;
            // Non-zero kinds pass the source itself, not the throwable, to the sink.
            default:
                ((ValueSink) this.target).accept(this.source);
                return;
        }
    }

    /**
     * Both kinds go through onCompletion and always return the unit value; the argument is cast to
     * Throwable, so it must be null or a Throwable.
     */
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
