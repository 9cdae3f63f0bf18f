/*
 * A handler that copies the outcome of a Deferred into a Play services task. A cancellation cause
 * cancels the token source. A normal completion sets the task's result. A failure sets the task's
 * exception. The argument is treated as the completion cause, and a null cause takes the same path
 * as any non-cancellation cause.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public final class DeferredToTaskBridge implements Function1 {
    public final CancellationTokenSource cancellationSource;
    public final Deferred deferred;
    public final TaskCompletionSource taskSource;

    public DeferredToTaskBridge(CancellationTokenSource cancellationTokenSource, Deferred deferred, TaskCompletionSource taskCompletionSource) {
        this.cancellationSource = cancellationTokenSource;
        this.deferred = deferred;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // On cancellation only the token source is cancelled, and the task source is left unset
        // here.
        if ((Throwable) obj instanceof CancellationException) {
            this.cancellationSource.cancel();
            return Unit.INSTANCE;
        }
        // Reading the completion state is valid only once the Deferred has finished; getCompleted
        // throws if it is still active, so this must run after completion.
        Throwable completionExceptionOrNull = this.deferred.getCompletionExceptionOrNull();
        if (completionExceptionOrNull == null) {
            this.taskSource.setResult(this.deferred.getCompleted());
        } else {
            Exception exc;
            // For example, an IOException is passed on as it is, while an Error such as
            // StackOverflowError goes to the wrapper below.
            if (completionExceptionOrNull instanceof Exception) {
                exc = (Exception) completionExceptionOrNull;
            } else {
                exc = null;
            }
            // Non-Exception throwables are wrapped so the task can carry them
            this.taskSource.setException(exc == null ? new RuntimeExecutionException(completionExceptionOrNull) : exc);
        }
        return Unit.INSTANCE;
    }
}
