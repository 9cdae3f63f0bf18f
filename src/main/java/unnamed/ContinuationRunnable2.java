/*
 * Runs a continuation against a finished task and completes the holder's completion source with a
 * cancellation, an exception or the continuation's result, in that order of checks.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * Runnable that runs a continuation on a task and delivers its result to the completion source.
 */
public final class ContinuationRunnable2 implements Runnable {

  public final Task task;
  public final ContinuationHolder holder;

  public ContinuationRunnable2(ContinuationHolder continuationHolder, Task task) {
    this.task = task;
    this.holder = continuationHolder;
  }

  @Override
  public void run() {
    // Cancellation is checked first, so the continuation never runs for a cancelled task.
    if (this.task.isCanceled()) {
      this.holder.completionSource.setCanceled();
      return;
    }

    Object result;
    try {
      result = this.holder.continuation.then(this.task);
    } catch (RuntimeExecutionException e) {
      // The cause is unwrapped only when it is an Exception; an Error or a null cause fails the
      // instanceof test, so the wrapper itself is reported.
      if (!(e.getCause() instanceof Exception)) {
        this.holder.completionSource.setException(e);
      } else {
        this.holder.completionSource.setException((Exception) e.getCause());
      }
      return;
    } catch (Exception e) {
      this.holder.completionSource.setException(e);
      return;
    }
    this.holder.completionSource.setResult(result);
  }
}
