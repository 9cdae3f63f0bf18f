/*
 * Executor that runs each command by posting it to an Android Handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
  public final Handler handler;

  public HandlerExecutor(Handler handler) {
    this.handler = Preconditions.checkNotNull(handler);
  }

  @Override
  public final void execute(Runnable command) {
    // Handler.post returns false when the looper is exiting; the command is then rejected with an
    // exception rather than silently dropped.
    if (!handler.post(Preconditions.checkNotNull(command))) {
      throw new RejectedExecutionException(handler + " is shutting down");
    }
  }
}
