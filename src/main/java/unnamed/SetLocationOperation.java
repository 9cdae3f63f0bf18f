/*
 * A Google Play services API operation that carries a Location. When executed, it passes that
 * location, together with the object built by zzbb.a(this), to the connected zzdu client's zzA
 * method.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;

public final class SetLocationOperation extends ApiOperation {
    public final Location location;

    public SetLocationOperation(GoogleApiClient googleApiClient, Location location) {
        super(googleApiClient);
        this.location = location;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zzdu) anyClient).zzA(this.location, zzbb.a(this));
    }
}
