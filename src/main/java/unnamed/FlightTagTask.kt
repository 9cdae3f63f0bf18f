package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.flow_storage.mapper.SingleAppBooking

/**
 * Written from its caller (the splash screen's booking refresh): sets the Airship attributes of the first kept
 * flight booking. The list must not be empty.
 */
class FlightTagTask(private val bookings: ArrayList<SingleAppBooking>) : Function0<Unit> {
    override fun invoke() {
        AirshipAttributeManager.setFlightAttributesAirship(bookings[0])
    }
}
