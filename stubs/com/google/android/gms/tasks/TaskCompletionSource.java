// Stand-in for Play services Tasks' TaskCompletionSource: completes its task.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {

    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
