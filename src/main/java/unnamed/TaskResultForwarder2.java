/*
 * Turns the outcome of a Play services Task into a Status on a StatusPendingResult, so the task's
 * result can be read as that pending result.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultForwarder2 implements OnCompleteListener {
    public final StatusPendingResult result;

    public TaskResultForwarder2(StatusPendingResult pendingResult) {
        this.result = pendingResult;
    }

    @Override
    public final void onComplete(Task task) {
        boolean isSuccessful = task.isSuccessful();
        StatusPendingResult pendingResult = this.result;
        // Success reports RESULT_SUCCESS through setResult; every other path uses setFailedResult.
        if (isSuccessful) {
            pendingResult.setResult(Status.RESULT_SUCCESS);
            return;
        }
        // Cancellation is checked before the exception, so a cancelled task reports
        // RESULT_CANCELED.
        if (task.isCanceled()) {
            pendingResult.setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        Exception exception = task.getException();
        // An ApiException carries its own Status, which is passed on; any other exception, or
        // none, becomes RESULT_INTERNAL_ERROR.
        if (exception instanceof ApiException) {
            pendingResult.setFailedResult(((ApiException) exception).getStatus());
        } else {
            pendingResult.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }
    }
}
