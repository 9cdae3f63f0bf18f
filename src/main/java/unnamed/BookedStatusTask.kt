package unnamed

import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.booking.BookingState
import com.urbanairship.Airship

/** Sends the booked status of a booking to Airship; a null status is "no-booked-state". */
class BookedStatusTask(private val bookedStatus: BookingState?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val tag = bookedStatus?.let { AirshipAttributeManager.getBookingStateTag(it) } ?: "no-booked-state"
        Airship.channel.editAttributes().setAttribute("Booked_Status", tag).apply()
    }
}
