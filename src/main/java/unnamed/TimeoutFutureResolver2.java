/*
 * Builds a CallbackToFutureAdapter future that mirrors a source future and also gives its
 * completer to a TimeoutCompleter scheduled after timeoutMillis. The source's outcome is
 * propagated to the completer first. Only a source that is still pending gets the timer, and a
 * DispatchRunnable3 wrapping the scheduled task runs as soon as the source finishes. The timeout
 * value and its flag are passed through to the TimeoutCompleter unchanged.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureResolver2 implements CallbackToFutureAdapter.Resolver {
    public final Object timeoutValue;
    public final boolean useTimeoutValue;
    public final long timeoutMillis;
    public final ListenableFuture future;
    public final ScheduledExecutorService scheduler;

    public TimeoutFutureResolver2(long timeoutMillis, ScheduledExecutorService scheduledExecutorService, Object timeoutValue, boolean useTimeoutValue, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.scheduler = scheduledExecutorService;
        this.timeoutValue = timeoutValue;
        this.useTimeoutValue = useTimeoutValue;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture listenableFuture = this.future;
        // Propagating first means a source that is already done completes the adapter at once.
        Futures.propagate(listenableFuture, completer);
        // A source that is already done gets no scheduled task, so no timer is created for it.
        if (!listenableFuture.isDone()) {
            ScheduledFuture<?> schedule = this.scheduler.schedule(new TimeoutCompleter(completer, this.timeoutValue, this.useTimeoutValue, listenableFuture), this.timeoutMillis, TimeUnit.MILLISECONDS);
            // With directExecutor, the listener runs on whichever thread completes the source,
            // with no extra hop.
            listenableFuture.addListener(new DispatchRunnable3(schedule, 2), CameraXExecutors.directExecutor());
        }
        // The returned object only labels the adapter future in its toString, e.g. TimeoutFuture[
        // followed by the source's own text and ].
        return "TimeoutFuture[" + listenableFuture + "]";
    }
}
