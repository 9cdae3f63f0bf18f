/*
 * Completion callback that cancels the captured coroutine Job. It ignores the first argument and
 * reads the second as the failure, if there is one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class JobCancellationHandler implements Function2 {
    public final Job job;

    public JobCancellationHandler(Job job) {
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null throwable leaves this null, so job.cancel(null) performs a plain cancellation.
        CancellationException cancellationException = null;
        Throwable throwable = (Throwable) obj2;
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                cancellationException = (CancellationException) throwable;
            }
            // A CancellationException is passed on as it is. Any other Throwable, for example an
            // IOException, is wrapped in a new CancellationException with it as the cause.
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", throwable);
            }
        }
        this.job.cancel(cancellationException);
        return Unit.INSTANCE;
    }
}
