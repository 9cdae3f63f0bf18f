/*
 * Firebase provider that creates a new IidStore for the stored FirebaseApp on every get call.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class IidStoreProvider implements Provider {
    public final FirebaseApp firebaseApp;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        Object installationsState = FirebaseInstallations.m;
        return new IidStore(this.firebaseApp);
    }

    public IidStoreProvider(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
