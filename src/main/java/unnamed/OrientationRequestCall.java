/*
 * RemoteCall that passes a captured ListenerHolder and DeviceOrientationRequest to the client's
 * zzC, together with the TaskCompletionSource that accept receives.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OrientationRequestCall implements RemoteCall {
    public final ListenerHolder listenerHolder;
    public final DeviceOrientationRequest request;

    public OrientationRequestCall(ListenerHolder listenerHolder, DeviceOrientationRequest deviceOrientationRequest) {
        this.listenerHolder = listenerHolder;
        this.request = deviceOrientationRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        // The first argument must be a zzdu and the second a TaskCompletionSource; otherwise the
        // casts throw ClassCastException.
        TaskCompletionSource source = (TaskCompletionSource)obj2;
        zzdu client = (zzdu)obj;
        Api.ClientKey clientKey = zzbi.k;
        // accept does not set the source itself; it hands the source to zzC.
        client.zzC(this.listenerHolder, this.request, source);
    }
}
