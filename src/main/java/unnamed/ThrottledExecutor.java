package unnamed;

import com.google.firebase.components.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * Executor to throttle task submission.
 *
 * <p>This class ensures that at most X number of tasks are being concurrently run by the delegate
 * executor. Further tasks are queued until a permit is available.
 */
public class ThrottledExecutor implements Executor {

  public final Executor delegate;
  public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
  public final Semaphore permits;

  public ThrottledExecutor(Executor delegate, int maxConcurrentJobs) {
    // Zero or a negative limit is rejected.
    Preconditions.checkArgument(maxConcurrentJobs > 0, "concurrency must be positive.");
    this.delegate = delegate;
    this.permits = new Semaphore(maxConcurrentJobs, true);
  }

  /**
   * Hands queued tasks to the delegate executor as long as permits are available.
   */
  public final void drainQueue() {
    while (permits.tryAcquire()) {
      Runnable nextPolled = queue.poll();
      if (nextPolled == null) {
        // The permit goes back when the queue is empty. Otherwise every empty poll would lower the
        // usable count.
        permits.release();
        return;
      }
      // The permit stays acquired here, so after maxConcurrentJobs dispatches the loop stops until
      // a permit is released.
      Runnable blockingRunnable = new DispatchRunnable(1, this, nextPolled);

      delegate.execute(blockingRunnable);
    }
  }

  @Override
  public void execute(Runnable command) {
    // Queuing first means a task with no free permit waits. With a limit of 2, a third concurrent
    // task stays queued.
    queue.offer(command);
    drainQueue();
  }
}
