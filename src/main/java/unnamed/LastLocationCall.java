/*
 * RemoteCall that passes a stored last-location request to the location client when Google Play
 * services runs it, handing over the TaskCompletionSource along with the request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCall implements RemoteCall {
    public final LastLocationRequest request;

    public LastLocationCall(LastLocationRequest lastLocationRequest) {
        this.request = lastLocationRequest;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object baseGmsClient, Object taskCompletionSource) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        zzdu client = (zzdu) baseGmsClient;
        Api.ClientKey clientKey = zzbi.k;
        client.zzq(this.request, source);
    }
}
