/*
 * Play services callback that completes a task with the module availability result. TaskUtil's
 * trySetResultOrApiException sets the response as the result on a successful status and otherwise
 * fails the task with an ApiException built from the status. The zay client passed to the
 * constructor is not kept.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCallback extends com.google.android.gms.common.moduleinstall.internal.zaa
{
    public final TaskCompletionSource taskSource;
    
    public ModuleAvailabilityCallback(final zay client, final TaskCompletionSource taskSource) {
        super();
        this.taskSource = taskSource;
    }
    
    @Override
    public final void zab(final Status status, @Nullable final ModuleAvailabilityResponse moduleAvailabilityResponse) {
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
