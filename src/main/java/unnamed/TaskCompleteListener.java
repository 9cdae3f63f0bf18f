/*
 * Completion listener that clears pending work on a handler and then relays a finished task's
 * result or failure into a TaskCompletionSource; a cancelled task is routed to the holder's
 * delegate instead.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskCompleteListener implements OnCompleteListener {
    public final com.google.android.gms.internal.tasks.zza handler;
    public final TaskCompletionSource completionSource;
    public final CancelableTaskHolder holder;

    public TaskCompleteListener(com.google.android.gms.internal.tasks.zza zza, TaskCompletionSource taskCompletionSource, CancelableTaskHolder cancelableTaskHolder) {
        this.handler = zza;
        this.completionSource = taskCompletionSource;
        this.holder = cancelableTaskHolder;
    }

    public final void onComplete(Task task) {
        // Passing null removes every pending callback and message on the handler, so nothing
        // queued there runs after the task completes.
        this.handler.removeCallbacksAndMessages((Object) null);
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            // The trySet methods return false instead of throwing if the source has already
            // completed.
            this.completionSource.trySetResult(task.getResult());
        } else if (task.isCanceled()) {
            this.holder.delegate.cancel(null);
        } else {
            Exception exception2 = task.getException();
            // A failed task must carry an exception; a null one throws NullPointerException here.
            Objects.requireNonNull(exception2);
            this.completionSource.trySetException(exception2);
        }
    }
}
