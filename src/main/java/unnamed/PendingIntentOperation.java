/*
 * An API operation that, when executed against the location client, hands the stored PendingIntent
 * to the client's zzx call along with a completion source built from this operation.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbb;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentOperation extends ApiOperation {

    public final PendingIntent pendingIntent;

    /**
     * The GoogleApiClient goes to the ApiOperation base, and the PendingIntent is kept for
     * doExecute.
     */
    public PendingIntentOperation(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zzdu client = (zzdu) anyClient;
        TaskCompletionSource source = zzbb.a(this);
        client.zzx(this.pendingIntent, source, null);
    }
}
