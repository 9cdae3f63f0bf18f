/*
 * Runs a task continuation on the finished task's result and hooks the task it returns to the same
 * listener. If reading the result or running the continuation throws, the listener gets onFailure
 * or onCanceled and nothing more happens. Otherwise the returned task reports all three outcomes
 * to the listener through TaskExecutors.a.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.CancellationException;

public final class ContinueWithRunnable implements Runnable {
    public final Task task;
    public final TaskContinuationListener listener;

    public ContinueWithRunnable(TaskContinuationListener taskContinuationListener, Task task) {
        this.task = task;
        this.listener = taskContinuationListener;
    }

    @Override
    public final void run() {
        TaskContinuationListener taskContinuationListener = this.listener;
        Task then;
        try {
            then = taskContinuationListener.continuation.then(this.task.getResult());
        } catch (RuntimeExecutionException e) {
            // An Exception cause is unwrapped so the listener sees the underlying failure. A null
            // or non-Exception cause leaves the wrapper itself as the reported error.
            if (e.getCause() instanceof Exception) {
                taskContinuationListener.onFailure((Exception) e.getCause());
            } else {
                taskContinuationListener.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            taskContinuationListener.onCanceled();
            return;
        } catch (Exception e) {
            taskContinuationListener.onFailure(e);
            return;
        }
        // A null continuation result becomes an explicit NullPointerException failure rather than
        // a listener that is never called.
        if (then == null) {
            taskContinuationListener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutors.a;
        then.addOnSuccessListener(executor, taskContinuationListener);
        then.addOnFailureListener(executor, taskContinuationListener);
        then.addOnCanceledListener(executor, taskContinuationListener);
    }
}
