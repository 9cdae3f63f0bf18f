/*
 * Base for API calls whose result type is Status itself: when a call fails, the failure Status is
 * returned directly as the result instead of being wrapped.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class FailedResultApiCall extends ApiOperation2 {
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public FailedResultApiCall(Api api, GoogleApiClient googleApiClient) {
        super(api, googleApiClient);
    }
}
