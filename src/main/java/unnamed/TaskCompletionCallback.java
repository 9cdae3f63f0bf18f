/*
 * Callback that completes one TaskCompletionSource. A failure callback wraps its object in a zzbo
 * and fails the task. A status callback goes through TaskUtil, which sets a null result on success
 * or an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.pay.zzy;
import com.google.android.gms.pay.zzbm;
import com.google.android.gms.pay.zzbo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback extends zzy {
    public final TaskCompletionSource completionSource;

    public TaskCompletionCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzm(zzbm failure) {
        zzbo exception = new zzbo(failure);
        // A TaskCompletionSource accepts only one outcome; setException throws if the task is
        // already complete.
        this.completionSource.setException(exception);
    }

    @Override
    public final void zzt(Status status) {
        TaskUtil.setResultOrApiException(status, null, this.completionSource);
    }
}
