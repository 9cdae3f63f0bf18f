/*
 * Callable that, when called, passes field a of the captured CustomSignals to setCustomSignals on
 * the remote config's field i, and returns null.
 */
package unnamed;

import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class SetCustomSignalsCallable implements Callable {
    public final CustomSignals customSignals;
    public final FirebaseRemoteConfig remoteConfig;

    public SetCustomSignalsCallable(FirebaseRemoteConfig firebaseRemoteConfig, CustomSignals customSignals) {
        this.remoteConfig = firebaseRemoteConfig;
        this.customSignals = customSignals;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.remoteConfig.i.setCustomSignals(this.customSignals.a);
        // Returns null because there is no result value; an exception from setCustomSignals
        // propagates out of call.
        return null;
    }
}
