/*
 * Runs one of four actions picked by kind and casts the untyped payload to the type that action
 * needs, so a wrong payload throws ClassCastException. Kind 0 returns a new event DAO, 1 returns a
 * message string, 2 clears a Boolean state, and any other value sets Airship attributes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import com.urbanairship.analytics.data.EventDao_Impl
import com.urbanairship.audience.AudienceHash

class ActionRunner2(private val payload: Any?, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val database = payload as AnalyticsDatabase_Impl
                EventDao_Impl(database)
            }
            1 -> {
                "can't find device property " + (payload as AudienceHash).b.jsonValue
            }
            2 -> {
                (payload as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                // Only the first element is used, and an empty list throws at bookings[0].
                val bookings = payload as ArrayList<*>
                val attributeManager = AirshipAttributeManager
                attributeManager.setAttributesAirship(bookings[0] as SingleAppBooking)
                Unit
            }
        }
    }
}
