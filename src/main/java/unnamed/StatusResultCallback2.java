/*
 * A binder status callback that completes a task. On a result it hands the Status to TaskUtil,
 * which sets the task result on success and otherwise fails the task with an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback2 extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public StatusResultCallback2(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public void onResult(Status status) {
        TaskUtil.setResultOrApiException(status, this.completionSource);
    }
}
