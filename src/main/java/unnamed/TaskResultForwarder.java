/*
 * Completion listener that turns a Task outcome into a Status on the wrapped ApiOperation. Success
 * sets RESULT_SUCCESS; every other outcome goes through setFailedResult.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultForwarder implements OnCompleteListener {
    public final ApiOperation operation;

    public TaskResultForwarder(final ApiOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void onComplete(final Task task) {
        if (task.isSuccessful()) {
            this.operation.setResult(Status.RESULT_SUCCESS);
            return;
        }
        // Cancellation is checked after success and before the exception, so a cancelled task
        // reports RESULT_CANCELED.
        if (task.isCanceled()) {
            this.operation.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        final Exception exception = task.getException();
        // An ApiException passes on its own status; any other exception, or none at all, maps to
        // RESULT_INTERNAL_ERROR.
        if (exception instanceof ApiException) {
            this.operation.setFailedResult(((ApiException) exception).getStatus());
        }
        else {
            this.operation.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }
}
