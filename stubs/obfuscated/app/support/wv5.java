// Stand-in for Play services Tasks' Task (minified wv5): a result that completes once and tells its listeners.
package obfuscated.app.support;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class wv5 {

    public interface OnSuccess {
        void onSuccess(Object result);
    }

    public interface OnComplete {
        void onComplete(wv5 task);
    }

    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    /** Adds a success listener that runs on the main thread. */
    public wv5 l(OnSuccess listener) {
        return d(MainExecutor.EXECUTOR, listener);
    }

    /** Adds a completion listener (success or failure) that runs on executor. */
    public wv5 c(Executor executor, OnComplete listener) {
        return add(() -> executor.execute(() -> listener.onComplete(this)));
    }

    /** Adds a success listener that runs on executor. */
    public wv5 d(Executor executor, OnSuccess listener) {
        return add(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    private wv5 add(Runnable dispatch) {
        synchronized (this) {
            if (!complete) {
                waiting.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    /** Completes the task once, then tells the listeners in the order they were added. */
    void complete(Object value, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable dispatch : toRun) {
            dispatch.run();
        }
    }
}
