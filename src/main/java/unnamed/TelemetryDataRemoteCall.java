/*
 * A remote call that sends one TelemetryData record to a Play services client. accept treats the
 * client as zau and its service as zak, passes the record to zae, and then completes the task with
 * a null result.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zak;
import com.google.android.gms.common.internal.service.zat;
import com.google.android.gms.common.internal.service.zau;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TelemetryDataRemoteCall implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryDataRemoteCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zau) obj;
        Api api = zat.k;
        ((zak) client.getService()).zae(this.telemetryData);
        // The task is completed only after zae returns. If zae throws, setResult is never reached,
        // so this call leaves the task incomplete.
        taskCompletionSource.setResult(null);
    }
}
