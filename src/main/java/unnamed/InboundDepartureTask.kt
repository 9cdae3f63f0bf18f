package unnamed

import com.urbanairship.Airship

/**
 * Sends the inbound flight's departure airport; a null or empty airport is "NA". (The same branch
 * stands as kind 0 of MultiTaskAction, which stays out with the Dorvotia screens it also serves.)
 */
class InboundDepartureTask(private val departure: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = departure?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes()
            .setAttribute("Inbound_departure_airport", value)
            .setAttribute("app_holidays_Inbound_departure_airport", value)
            .apply()
    }
}
