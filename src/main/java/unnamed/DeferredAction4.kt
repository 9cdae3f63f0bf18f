/*
 * Runs one deferred action chosen by kind. For 0 it hands target to the API class's static d
 * method, and for 1 it calls target as a no-argument function. Any other kind cancels target as a
 * Job, doing nothing when it is null.
 */
package unnamed

import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI
import kotlinx.coroutines.Job

class DeferredAction4(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DorvotiaPassengerAPI.d(target as DorvotiaPassengerAPI)
            1 -> {
                val block = target as () -> Unit
                block()
            }
            else -> (target as Job?)?.cancel()
        }
    }
}
