/*
 * Connection callbacks that, once a GoogleApiClient connects, call Common.zaa.zaa on that client
 * and attach a ConnectionResultCallback carrying the owner, the pending result and the client. The
 * client is read from a shared AtomicReference only at connect time, so it must be stored there
 * before onConnected fires.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusPendingResult;
import com.google.android.gms.common.api.internal.zaaz;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.service.Common;

import java.util.concurrent.atomic.AtomicReference;

public final class GoogleApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    public final AtomicReference clientReference;
    public final StatusPendingResult pendingResult;
    public final zaaz owner;

    public GoogleApiConnectionCallbacks(zaaz owner, AtomicReference atomicReference, StatusPendingResult statusPendingResult) {
        this.clientReference = atomicReference;
        this.pendingResult = statusPendingResult;
        this.owner = owner;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        // checkNotNull throws if the reference is still empty when the connection completes.
        GoogleApiClient googleApiClient = Preconditions.checkNotNull((GoogleApiClient) this.clientReference.get());
        // getClass throws NullPointerException when the owner is null, before any request is sent.
        this.owner.getClass();
        Common.zaa.zaa(googleApiClient).setResultCallback(new ConnectionResultCallback(this.owner, this.pendingResult, true, googleApiClient));
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }
}
