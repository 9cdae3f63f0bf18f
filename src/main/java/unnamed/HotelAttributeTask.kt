package unnamed

import com.urbanairship.Airship

/** Sends the booked hotel's name; a null or empty name is "NA". */
class HotelAttributeTask(private val hotel: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = hotel?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes().setAttribute("hotels", value).setAttribute("app_holidays_Saved_booking_Hotel_name", value).apply()
    }
}
