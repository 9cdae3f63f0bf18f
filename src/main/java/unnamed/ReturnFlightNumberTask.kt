package unnamed

import com.urbanairship.Airship

/** Sends the return flight's number; a null or empty number is "NA". */
class ReturnFlightNumberTask(private val flightNumber: String?) : () -> Unit {
    override fun invoke() {
        val value = flightNumber?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes()
            .setAttribute("return_flight_number", value)
            .setAttribute("holidays_return_flight_number", value)
            .apply()
    }
}
