/*
 * Links a source ListenableFuture to a CallbackToFutureAdapter completer under a time limit. The
 * source's outcome is forwarded to the completer. While the source is unfinished, a
 * TimeoutRunnable is scheduled on the given executor after timeoutMillis. The returned string
 * serves as the adapter future's debug tag.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Resolver that propagates the source future's result to the completer and, if the
 * source is not yet done, schedules a timeout task after {@code timeoutMillis}.
 * Returns the "TimeoutFuture[...]" debug string.
 */
public final class TimeoutFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture future;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    /**
     * Parameters arrive as timeout, scheduler, future, the reverse of field order.
     */
    public TimeoutFutureResolver(long timeoutMillis, ScheduledExecutorService scheduler, ListenableFuture future) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture future = this.future;
        Futures.propagate(future, completer);

        // If the source is already done at attach time, propagate has already forwarded its
        // result, so no timer is scheduled.
        if (!future.isDone()) {
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(completer, future, timeoutMillis);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // With timeoutMillis 500, the runnable becomes due 500 ms after this call.
            ScheduledFuture scheduledFuture = scheduler.schedule(timeoutRunnable, timeoutMillis, unit);
            ScheduledFutureCallback scheduledFutureCallback = new ScheduledFutureCallback(scheduledFuture, 2);
            Executor directExecutor = CameraXExecutors.directExecutor();
            // The ScheduledFutureCallback built from the scheduled task, with argument 2, runs
            // inline on the direct executor once the source completes.
            future.addListener(scheduledFutureCallback, directExecutor);
        }

        return "TimeoutFuture[" + future + "]";
    }
}
