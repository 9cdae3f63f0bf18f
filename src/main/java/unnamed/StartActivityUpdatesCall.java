/*
 * RemoteCall that asks the activity recognition service to send updates to a PendingIntent. Once
 * Google Play services supplies the connected client and the task source, it checks its inputs. It
 * then wraps the task source in a result holder and a StatusCallback, and calls the remote service
 * with the request, the intent and that callback.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StartActivityUpdatesCall implements RemoteCall {
    public final com.google.android.gms.location.zzb request;
    public final PendingIntent pendingIntent;

    public StartActivityUpdatesCall(com.google.android.gms.location.zzb request, PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object service, Object taskCompletionSource) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        BaseGmsClient client = (zzg) service;
        Api api = zzaj.zzb;
        TaskResultHolder resultHolder = new TaskResultHolder(source);
        // These checks throw NullPointerException with the given messages before any remote call,
        // so a null request or PendingIntent never reaches the service.
        Preconditions.checkNotNull(this.request, "ActivityRecognitionRequest can't be null.");
        Preconditions.checkNotNull(this.pendingIntent, "PendingIntent must be specified.");
        Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.");
        // This callback, wrapping the holder around the task source, is what the service receives
        // for its reply.
        StatusCallback callback = new StatusCallback(resultHolder);
        ((zzv) client.getService()).zzi(this.request, this.pendingIntent, callback);
    }
}
