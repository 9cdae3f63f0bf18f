/*
 * Turns a location callback from Play services into a Task result: the status and location
 * delivered to zzb complete the held TaskCompletionSource.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskCallback extends zzy {
    public final TaskCompletionSource<Location> taskSource;

    public LocationTaskCallback(TaskCompletionSource<Location> source) {
        super();
        this.taskSource = source;
    }

    @Override
    public final void zzb(Status status, Location location) {
        // On a successful status the location becomes the task result; otherwise the task fails
        // with an ApiException built from the status.
        TaskUtil.setResultOrApiException(status, location, this.taskSource);
    }
}
