/*
 * Remote call that casts its two arguments to zzdu and TaskCompletionSource. It forwards the
 * pending intent, converted by zzeh.zzb, together with that source to zzF. This class never
 * completes the source itself.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentRemoteCall implements RemoteCall {
public final PendingIntent pendingIntent;

public PendingIntentRemoteCall(PendingIntent pendingIntent) {
    this.pendingIntent = pendingIntent;
}

@Override // com.google.android.gms.common.api.internal.RemoteCall
public final void accept(Object obj, Object obj2) {
    TaskCompletionSource source = (TaskCompletionSource) obj2;
    ((zzdu) obj)
            .zzF(
                    zzeh.zzb(this.pendingIntent),
                    source);
}
}
