/*
 * Submits a captured list of requests to a location service client as a remote call. accept casts
 * the client and the task completion source, converts the list with zzeh.zza, and passes both to
 * zzF.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.internal.location.zzeh;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ListSubmitCall implements RemoteCall {
    public final List requests;

    public ListSubmitCall(List requests) {
        this.requests = requests;
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        zzdu service = (zzdu) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        service.zzF(zzeh.zza(requests), source);
    }
}
