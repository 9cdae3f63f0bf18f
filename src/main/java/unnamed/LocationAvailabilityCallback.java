/*
 * Completes a Task from a location-availability reply. zzb hands the status and result to
 * TaskUtil, which sets the result on taskSource when the status succeeds and an ApiException when
 * it does not.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzw;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationAvailabilityCallback extends zzw {
    public final TaskCompletionSource taskSource;

    public LocationAvailabilityCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, LocationAvailability locationAvailability) {
        TaskUtil.setResultOrApiException(status, locationAvailability, this.taskSource);
    }
}
