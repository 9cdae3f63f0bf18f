/*
 * Once Airship reports ready, passes the application to the autopilot's ready hook; a null
 * autopilot makes the callback do nothing.
 */
package unnamed

import android.app.Application
import com.urbanairship.Airship
import com.urbanairship.Autopilot

class AirshipReadyCallback2(
    private val autopilot: Autopilot?,
    private val application: Application
) : Airship.OnReadyCallback {
    override fun onAirshipReady(it: Airship) {
        autopilot?.onAirshipReady(
            application
        )
    }
}
