/*
 * Base for Google Play services API calls that yield a LocationSettingsResult. Subclasses supply
 * the call, while this class builds the failure result and routes untyped results to the typed
 * setResult.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsApiMethod extends BaseImplementation.ApiMethodImpl {
    @Override
    public final Result createFailedResult(Status status) {
        // A failure carries only the status; the settings states are null.
        return new LocationSettingsResult(status, null);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        // The cast to Result selects the base class overload; without it this method would call
        // itself.
        setResult((Result) result);
    }

    public LocationSettingsApiMethod(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
