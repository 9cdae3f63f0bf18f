/*
 * Cleanup callback for a network constraint listener: it removes the network callback from the
 * ConnectivityManager, but only when the shared flag shows that registration happened.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.IndividualNetworkCallback
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import kotlin.jvm.internal.Ref

/**
 * Lambda that unregisters the network callback when the registered flag is set.
 */
class NetworkCallbackUnregisterAction : Function0<Unit> {
    private val registered: Ref.BooleanRef
    private val connectivityManager: android.net.ConnectivityManager
    private val networkCallback: IndividualNetworkCallback

    constructor(
        registered: Ref.BooleanRef,
        connectivityManager: android.net.ConnectivityManager,
        networkCallback: IndividualNetworkCallback
    ) {
        this.registered = registered
        this.connectivityManager = connectivityManager
        this.networkCallback = networkCallback
    }

    override fun invoke() {
        // The flag is a shared Ref, so its value at call time decides; if registration never set
        // it, unregistering is skipped and nothing is logged.
        if (registered.element) {
            Logger.get().debug(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister callback")
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
