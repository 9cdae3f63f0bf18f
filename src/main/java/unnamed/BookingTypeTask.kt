package unnamed

import com.urbanairship.Airship

/** Sends where the booking was saved from (its category). */
class BookingTypeTask(private val bookingCategory: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute("saved_booking_source_in_app", bookingCategory.ifEmpty { "NA" }).apply()
    }
}
