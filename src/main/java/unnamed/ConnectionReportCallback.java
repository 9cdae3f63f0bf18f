/*
 * Receives the service-binding report for one Api and passes it to a zaar client held only weakly,
 * so this callback does not keep that client alive. The report must arrive on the looper of the
 * client's zaaz. It is then handled under the client's lock, where a failed result is forwarded
 * together with the Api and the shouldDisconnect flag.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    public final Api api;

    public final WeakReference clientRef;
    public final boolean shouldDisconnect;

    public ConnectionReportCallback(zaar client, Api api, boolean shouldDisconnect) {
        this.clientRef = new WeakReference<>(client);
        this.api = api;
        this.shouldDisconnect = shouldDisconnect;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(@NonNull ConnectionResult connectionResult) {
        Lock lock;
        zaar client = (zaar) this.clientRef.get();
        // Once the client has been garbage-collected, the report is dropped with no effect.
        if (client == null) {
            return;
        }
        lock = client.b;
        zaaz apiClient = client.a.n;
        // checkState throws before the lock is taken when this runs on any other looper.
        Preconditions.checkState(Looper.myLooper() == apiClient.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        lock.lock();
        try {
            // Nothing happens unless g(0) returns true; h() is then checked whether or not the
            // result succeeded.
            if (client.g(0)) {
                if (!connectionResult.isSuccess()) {
                    client.c(connectionResult, this.api, this.shouldDisconnect);
                }
                if (client.h()) {
                    client.a();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
