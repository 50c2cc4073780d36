// Stand-in for Play services Tasks' Task: a result that completes once and tells its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import obfuscated.app.support.MainExecutor;

public final class Task {

    public interface OnSuccess {
        void onSuccess(Object result);
    }

    public interface OnComplete {
        void onComplete(Task task);
    }

    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    /** Adds a success listener that runs on the main thread. */
    public Task addOnSuccessListener(OnSuccess listener) {
        return addOnSuccessListener(MainExecutor.EXECUTOR, listener);
    }

    /** Adds a completion listener (success or failure) that runs on executor. */
    public Task addOnCompleteListener(Executor executor, OnComplete listener) {
        return add(() -> executor.execute(() -> listener.onComplete(this)));
    }

    /** Adds a success listener that runs on executor. */
    public Task addOnSuccessListener(Executor executor, OnSuccess listener) {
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

    private Task add(Runnable dispatch) {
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
