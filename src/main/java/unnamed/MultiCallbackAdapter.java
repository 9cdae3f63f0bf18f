/*
 * One adapter type serves three unrelated callbacks around a single untyped target. Each method
 * casts target to the type it needs, so an instance must be built with the target that matches the
 * callback it is registered for, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.appsflyer.internal.AFa1ySDK;
import com.appsflyer.internal.AFf1mSDK;
import com.appsflyer.internal.AFf1pSDK;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

public final class MultiCallbackAdapter implements Deferred.DeferredHandler, CallbackToFutureAdapter.Resolver, AFf1mSDK {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    //Androidx callback
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer _completer) {
        SurfaceEdge.a_2 future1 = (SurfaceEdge.a_2) this.target;
        // Hands the completer to the future object; the returned string is only the resolver's
        // debug tag and includes the future's hash code.
        future1.o = _completer;
        return "SettableFuture hashCode: " + future1.hashCode();
    }

    //Crashlitics deferred handler
    @Override
    public void handle(Provider provider) {
        CrashlyticsRemoteConfigListener listener = (CrashlyticsRemoteConfigListener) target;
        FirebaseRemoteConfigInterop remoteConfigInterop =
                (FirebaseRemoteConfigInterop) provider.get();
        // Runs once the deferred remote-config provider is available, and subscribes the listener
        // to rollout state under the "firebase" key.
        remoteConfigInterop.registerRolloutsStateSubscriber("firebase", listener);
        Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
    }

    //AppsFlyer callback
    @Override
    public void onRemoteConfigUpdateFinished(AFf1pSDK updateStatus) {
        AFa1ySDK.a((AFa1ySDK) target, updateStatus);
    }

}
