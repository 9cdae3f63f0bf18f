/*
 * An API operation that, when the client runs it, casts the client to the location client. It
 * builds a result callback from this operation and passes it on with the flag true and a listener
 * key. That key is made from the captured LocationCallback with the type name LocationCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.location.LocationCallback;

public final class LocationCallbackRegistration extends ApiOperation {
    public final LocationCallback locationCallback;

    public LocationCallbackRegistration(GoogleApiClient googleApiClient, LocationCallback locationCallback) {
        super(googleApiClient);
        this.locationCallback = locationCallback;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zzdu locationClient = (zzdu) anyClient;
        zzbb callback = zzbb.a(this);
        locationClient.zzw(ListenerHolders.createListenerKey(this.locationCallback, "LocationCallback"), true, callback);
    }
}
