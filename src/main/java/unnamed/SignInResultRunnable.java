/*
 * Runnable that applies a sign-in response to a coordinator. A failed connection result goes to
 * g's zaa. A successful one must carry an account response, whose own result chooses between zaa
 * with that result and zac with the account response's zaa value and the coordinator's d. Each of
 * the three outcomes then calls disconnect on the coordinator's f field.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultRunnable implements Runnable
{
    public final zak response;
    public final zacm coordinator;
    
    public SignInResultRunnable(final zacm coordinator, final zak response) {
        this.response = response;
        this.coordinator = coordinator;
    }
    
    @Override
    public final void run() {
        final zacm coordinator = this.coordinator;
        coordinator.getClass();
        final zak response = this.response;
        final ConnectionResult result = response.zaa();
        if (result.isSuccess()) {
            // checkNotNull throws NullPointerException when a successful response carries no
            // account part, before any callback runs.
            final zay accountResponse = Preconditions.checkNotNull(response.zab());
            final ConnectionResult accountResult = accountResponse.zab();
            if (!accountResult.isSuccess()) {
                final String value = String.valueOf(accountResult);
                // The new Exception supplies a stack trace for the log entry.
                final Exception ex = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(value), ex);
                coordinator.g.zaa(accountResult);
                coordinator.f.disconnect();
                // Returning here skips zac; disconnect has already run for this path.
                return;
            }
            coordinator.g.zac(accountResponse.zaa(), coordinator.d);
        }
        else {
            coordinator.g.zaa(result);
        }
        coordinator.f.disconnect();
    }
}
