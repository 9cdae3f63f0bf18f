/*
 * Completion listener that marks the holder's completion source done with a null result whenever
 * the task finishes, whether it succeeded or not. trySetResult leaves a source that is already
 * complete unchanged instead of throwing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskCompletionCoordinator.TaskCompletionHolder completionHolder;

    public TaskCompletionListener(TaskCompletionCoordinator.TaskCompletionHolder completionHolder) {
        this.completionHolder = completionHolder;
    }

    @Override
    public final void onComplete(Task task) {
        completionHolder.completionSource.trySetResult(null);
    }
}
