/*
 * Work item that, when run, calls a on the captured FirebaseInstallations with the force flag
 * fixed at construction.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {
    public final FirebaseInstallations installations;

    /**
     * Passed unchanged to a on every run.
     */
    public final boolean force;

    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean force) {
        this.installations = firebaseInstallations;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = FirebaseInstallations.m;
        this.installations.a(this.force);
    }
}
