/*
 * Wraps a ScheduledExecutorService so that each task scheduled through the four schedule methods
 * runs under a thread name taken from context. It also turns close into a blocking shutdown.
 * Non-scheduling calls and the lifecycle methods used by close come from
 * DelegatingExecutorService, which is built over the same delegate.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AutoCloseableScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {
    /**
     * Supplies the thread name applied while each scheduled task runs. The Callable overload of
     * schedule requires it to be non-null.
     */
    public final ServiceDescriptionSupplier context;
    public final ScheduledExecutorService delegate;

    public AutoCloseableScheduledExecutor(ScheduledExecutorService scheduledExecutorService, ServiceDescriptionSupplier serviceDescriptionSupplier) {
        super(scheduledExecutorService);
        this.context = serviceDescriptionSupplier;
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final void close() {
        if ((Object) this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = isTerminated();
        if (isTerminated) {
            return;
        }
        // Stops accepting new tasks first; the loop below then waits for tasks already submitted.
        shutdown();
        boolean interrupted = false;
        // Waits for termination; an interrupt forces shutdownNow once and is restored afterwards
        while (!isTerminated) {
            try {
                // Waits in one-day slices and ends only once termination is observed, so close can
                // block indefinitely if a task never finishes.
                isTerminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Re-sets the interrupt flag that the catch above swallowed, so callers of close can
            // still see it.
            Thread.currentThread().interrupt();
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        // Both checks throw NullPointerException before anything reaches the delegate.
        Preconditions.checkNotNull(this.context);
        Preconditions.checkNotNull(callable);
        return this.delegate.schedule(new ThreadRenamingCallable(this.context, callable), delay, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Guava's threadRenaming gives the thread the name from context for the length of each run
        // and restores the old name afterwards. The other Runnable overloads wrap tasks the same
        // way.
        return this.delegate.scheduleAtFixedRate(Callables.threadRenaming(runnable, this.context), initialDelay, period, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return this.delegate.scheduleWithFixedDelay(Callables.threadRenaming(runnable, this.context), initialDelay, delay, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.delegate.schedule(Callables.threadRenaming(runnable, this.context), delay, timeUnit);
    }
}
