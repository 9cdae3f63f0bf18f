/*
 * RemoteCall for a location request. accept casts its first argument to zzdu and its second to a
 * TaskCompletionSource. It then calls zzs with the stored LocationClient, the stored request and
 * that source, so completing the task is left to zzs.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationRequestCall implements RemoteCall {
    public final LocationClient client;
    public final LocationRequest request;

    public LocationRequestCall(LocationClient locationClient, LocationRequest locationRequest) {
        this.client = locationClient;
        this.request = locationRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        Api.ClientKey clientKey = zzbi.k;
        ((zzdu) obj).zzs(this.client, this.request, taskCompletionSource);
    }
}
