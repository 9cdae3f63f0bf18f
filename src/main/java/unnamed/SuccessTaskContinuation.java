/*
 * Wraps a SuccessContinuation so that it runs only when the preceding task succeeded; a failed or
 * cancelled task is passed on as a task that has already finished.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SuccessTaskContinuation implements Continuation {
    public final SuccessContinuation successContinuation;

    public SuccessTaskContinuation(final SuccessContinuation successContinuation) {
        this.successContinuation = successContinuation;
    }

    @Override
    public final Object then(final Task task) throws Exception {
        if (task.isSuccessful()) {
            return this.successContinuation.then(task.getResult());
        }
        // A failed task gives a task failed with the same exception; otherwise a cancelled task is
        // returned.
        if (task.getException() != null) {
            return Tasks.forException(task.getException());
        }
        return Tasks.forCanceled();
    }
}
