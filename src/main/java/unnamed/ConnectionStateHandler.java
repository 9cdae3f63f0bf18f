/*
 * Listens for Google API client connection events on behalf of a zaar connection manager. Failures
 * are handled under the manager's lock b, where flag l and whether the result has a resolution
 * decide between calling d() then a(), or handing the result to e(). On a successful connection it
 * checks that r and k are set, then passes a new ConnectedApiCallback wrapping the manager to
 * k.zaa. Suspensions are ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;

public final class ConnectionStateHandler implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final zaar connectionManager;

    public ConnectionStateHandler(zaar connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        zaar manager = this.connectionManager;
        Lock lock = manager.b;
        lock.lock();
        try {
            // Only when l is set and the failure has no resolution does it take the d() then a()
            // path. A resolvable failure, or any failure while l is clear, goes to
            // e(connectionResult).
            if (manager.l && !connectionResult.hasResolution()) {
                manager.d();
                manager.a();
            } else {
                manager.e(connectionResult);
            }
        } finally {
            // Unlocking in finally keeps the lock from staying held if any manager call throws.
            lock.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int cause) {
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        zaar manager = this.connectionManager;
        // checkNotNull throws if r is null, so a connection with no client settings stops here
        // before k is touched.
        ClientSettings clientSettings = Preconditions.checkNotNull(manager.r);
        Preconditions.checkNotNull(manager.k).zaa(new ConnectedApiCallback(manager));
    }
}
