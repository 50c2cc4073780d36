/*
 * A failed completion recording that a continuation was cancelled. With a null cause it builds a
 * CancellationException naming the continuation. _resumed starts at 0 and is changed atomically
 * through RESUMED_UPDATER, which finds the field by its name, so renaming it breaks the updater
 * when the class loads.
 */
package obfuscated.app.support;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends FailedCompletion {
  public static final AtomicIntegerFieldUpdater RESUMED_UPDATER =
          AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
  // Accessed by name through RESUMED_UPDATER.
  private volatile int _resumed;

  public CancelledContinuation(Resumable continuation, Throwable cause, boolean handled) {
    super(
            cause == null
                    ? new CancellationException("Continuation " + continuation + " was cancelled normally")
                    : cause,
            handled);

    _resumed = 0;
  }
}
