package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.airship.utils.AirshipTagManager

/**
 * Written from its caller (the splash screen, when a flight booking is removed): clears the flight attributes,
 * then the booking-ref tag group.
 */
class FlightAttributeClearTask(private val bookingRefs: Set<String>) : Function0<Unit> {
    override fun invoke() {
        AirshipAttributeManager.removeFlightsAttribute()
        AirshipAttributeManager.removeFlightEssentialAttributes()
        AirshipTagManager.removeBookingRefTagGroup(bookingRefs)
    }
}
