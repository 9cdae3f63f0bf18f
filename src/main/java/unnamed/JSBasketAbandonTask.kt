package unnamed

import com.urbanairship.Airship

/** Sends the abandoned basket of the web booking path; null or empty values are "NA". */
class JSBasketAbandonTask(private val isBooked: String?, private val bookingPathStage: String?, private val dropOffPageUrl: String?) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes()
            .setAttribute("jsevent_abandonbasket_isBooked", isBooked?.ifEmpty { null } ?: "NA")
            .setAttribute("jsevent_abandonbasket_bookingPathStage", bookingPathStage?.ifEmpty { null } ?: "NA")
            .setAttribute("jsevent_abandonbasket_dropOffPageUrl", dropOffPageUrl?.ifEmpty { null } ?: "NA")
            .apply()
    }
}
