/*
 * Listener that links a finished task to a continuation. onComplete passes the task and this
 * listener to a ContinueWithRunnable run on the executor. The success, failure and cancel
 * callbacks each settle taskCompletionSource with the matching outcome, and notSupported always
 * throws UnsupportedOperationException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskCompleteListener {
    public final Executor executor;
    public final SuccessContinuation continuation;
    public final ContinuationTask taskCompletionSource;

    public TaskContinuationListener(@NonNull Executor executor, @NonNull SuccessContinuation continuation, @NonNull ContinuationTask taskCompletionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        Runnable runnable = new ContinueWithRunnable(this, task);

        // The runnable runs on the given executor, not on the thread that completed the task.
        this.executor.execute(runnable);
    }

    @Override
    public final void onCanceled() {
        this.taskCompletionSource.setCanceled();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        this.taskCompletionSource.setException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        // Success passes the continuation's value through unchanged as the result.
        this.taskCompletionSource.setResult(tcontinuationresult);
    }

    @Override
    public final void notSupported() {
        throw new UnsupportedOperationException();
    }
}
