/*
 * Handles the sign-in step of a client connection, but only when the client's g check passes for
 * 0. If sign-in and account resolution both succeed, the account data is stored on the client and
 * the client's a step runs. If sign-in fails and cannot be resolved, the failure is tolerated when
 * the client's l flag is set. Every other outcome is passed to the client's e handler.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaar;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

public final class SignInConnectedCallback
        extends BaseApiTask {
    public final zaar apiClient;
    public final zak signInClient;

    public SignInConnectedCallback(ConnectedApiCallback connectionCallback, zaar apiHelperClient, zaar thisClient, zak signInClient) {
        super(apiHelperClient);
        this.apiClient = thisClient;
        this.signInClient = signInClient;
    }

    @Override
    public final void execute() {
        zaar client = this.apiClient;
        // If the check for 0 fails, the method returns without doing anything and reports no
        // error.
        if (!client.g(0)) {
            return;
        }
        zak signIn = this.signInClient;
        ConnectionResult result = signIn.zaa();
        if (result.isSuccess()) {
            zay response = Preconditions.checkNotNull(signIn.zab());
            ConnectionResult resolveResult = response.zab();
            if (resolveResult.isSuccess()) {
                client.n = true;
                client.o = Preconditions.checkNotNull(response.zaa());
                client.p = response.zac();
                client.q = response.zad();
                client.a();
            } else {
                String resolveError = String.valueOf(resolveResult);
                Exception exception = new Exception();
                // A successful sign-in paired with a failed resolve is logged at wtf level, with a
                // stack trace, before the failure is passed on.
                Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(resolveError), exception);
                client.e(resolveResult);
            }
        } else if (client.l && !result.hasResolution()) {
            client.d();
            client.a();
        } else {
            client.e(result);
        }
    }
}
