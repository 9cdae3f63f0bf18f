/*
 * Runs one of two tasks chosen by kind. Kind 0 sets j to null under the instance's monitor and
 * reads an entry with c(). For a registered entry it calls deleteFirebaseInstallation with the API
 * key, the entry's id, the project id and the refresh token, then passes the entry with no
 * generated fid to d. Any other kind runs the target Callable and wraps its result in Try.success.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.Callable;

import org.junit.platform.commons.function.Try;

public final class InstallationDeleteCallable implements Callable {
    public final int kind;
    public final Object target;

    public InstallationDeleteCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) this.target;
                Object lock = FirebaseInstallations.m;
                synchronized (firebaseInstallations) {
                    firebaseInstallations.j = null;
                }
                PersistedInstallationEntry entry = firebaseInstallations.c();
                // Unregistered entries skip the delete call but still reach d.
                if (entry.isRegistered()) {
                    firebaseInstallations.b_3.deleteFirebaseInstallation(firebaseInstallations.a.getOptions().getApiKey(), entry.getFirebaseInstallationId(), firebaseInstallations.a.getOptions().getProjectId(), entry.getRefreshToken());
                }
                firebaseInstallations.d(entry.withNoGeneratedFid());
                return null;
            default:
                // Try.success gets the value only after the target's call() returns, so an
                // exception from the target propagates out of here instead of becoming a failed
                // Try.
                return Try.success(((Callable) this.target).call());
        }
    }
}
