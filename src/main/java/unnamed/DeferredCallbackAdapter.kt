/*
 * Adapts one stored target to three unrelated callback interfaces: an Airship ready hook, a remote
 * config task continuation and a Crashlytics deferred handler. Each method casts target to the
 * type its own caller needs. Only the method matching what was stored can run without a
 * ClassCastException.
 */
package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.urbanairship.Airship
import com.urbanairship.UAirship

class DeferredCallbackAdapter(val target: Any?) :
    SuccessContinuation<ConfigContainer, ConfigFetchHandler.FetchResponse?>,
    Deferred.DeferredHandler<CrashlyticsNativeComponent>,
    Airship.OnReadyCallback {

    override fun onAirshipReady(airship: Airship) {
        // A null target makes this a no-op; otherwise the callback receives UAirship.shared()
        // instead of the Airship argument.
        val onReadyCallback = target as UAirship.OnReadyCallback?
        if (onReadyCallback != null) {
            onReadyCallback.onAirshipReady(UAirship.shared())
        }
    }

    override fun then(result: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse?> {
        // The config container is ignored, and the task completes at once with the response held
        // in target, which may be null.
        val fetchResponse = target as ConfigFetchHandler.FetchResponse?
        return Tasks.forResult(fetchResponse)
    }

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        val crashlyticsNativeComponentDeferredProxy = target as CrashlyticsNativeComponentDeferredProxy
        Logger.getLogger().d("Crashlytics native component now available.")
        // Logs first, then passes the newly available component into the proxy.
        crashlyticsNativeComponentDeferredProxy.b.set(provider.get())
    }
}
