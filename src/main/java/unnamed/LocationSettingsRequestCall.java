/*
 * Remote call that sends a location settings request to the Play services location service. When
 * run, it receives the connected client and the task completion source, and passes the request to
 * the service's zzD with a LocationSettingsCallback holding that source.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationSettingsRequestCall implements RemoteCall {
    public final LocationSettingsRequest request;

    public LocationSettingsRequestCall(LocationSettingsRequest locationSettingsRequest) {
        this.request = locationSettingsRequest;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzdu) obj;
        // The check runs here rather than in the constructor, so a null request fails with
        // IllegalArgumentException only when the call runs, before the service is reached.
        Preconditions.checkArgument(this.request != null, "locationSettingsRequest can't be null");
        ((zzv) client.getService()).zzD(this.request, new LocationSettingsCallback(source), null);
    }
}
