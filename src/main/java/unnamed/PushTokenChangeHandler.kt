/*
 * Airship callback that reports a new push token for the given provider class.
 */
package unnamed

import com.urbanairship.Airship

class PushTokenChangeHandler(val providerClass: Class<*>, val token: String) : Function1<Airship, Unit> {
    override fun invoke(airship: Airship) {
        Airship.push.onTokenChanged(this.providerClass, this.token)
    }
}
