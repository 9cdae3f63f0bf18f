package unnamed

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.urbanairship.Airship

/** Sends the booking references of all saved bookings, comma separated ("NA" when there are none). */
class BookingRefNumberTask(private val allBooking: ArrayList<SingleAppBooking>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val refs = allBooking.mapNotNull { it.bookingReference?.ifEmpty { null } }.joinToString(",")
        Airship.channel.editAttributes().setAttribute("booking_ref_num", refs.ifEmpty { "NA" }).apply()
    }
}
