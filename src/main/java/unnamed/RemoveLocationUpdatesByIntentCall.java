/*
 * Location API call that, when executed, passes its PendingIntent to the client's zzp method and
 * then sets a success status.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzg;

public final class RemoveLocationUpdatesByIntentCall extends LocationApiMethod {
    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesByIntentCall(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zzg) anyClient).zzp(this.pendingIntent);
        // Success is set only after zzp returns; if zzp throws, no result is set here.
        setResult(Status.RESULT_SUCCESS);
    }
}
