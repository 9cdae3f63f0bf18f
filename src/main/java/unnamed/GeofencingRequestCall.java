/*
 * Packages a geofencing request and its PendingIntent as a Google Play services RemoteCall. When
 * accept receives a zzdu client and a TaskCompletionSource, the stored request, the intent and
 * that completion source are passed to zzE in that order.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofencingRequestCall implements RemoteCall {
    public final GeofencingRequest request;
    public final PendingIntent pendingIntent;

    public GeofencingRequestCall(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.request = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        ((zzdu) obj).zzE(this.request, this.pendingIntent, (TaskCompletionSource) obj2);
    }
}
