/*
 * Forwards each task to a delegate executor, and when the delegate rejects it, reports the
 * RejectedExecutionException through the held future instead of throwing it to the caller.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {

    public final Executor delegate;

    public final FluentFuture.a_2 future;

    public SafeExecutor(Executor executor, FluentFuture.a_2 future) {
        this.delegate = executor;
        this.future = future;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The rejected task is not run, and the caller sees no exception.
            this.future.setException(e);
        }
    }
}
