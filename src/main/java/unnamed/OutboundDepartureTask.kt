package unnamed

import com.urbanairship.Airship

/**
 * Sends the outbound flight's departure airport; a null or empty airport is "NA". (The same branch
 * stands as kind 0 of ActionFunction, which stays out: its other kinds need Compose's ui-tooling.)
 */
class OutboundDepartureTask(private val departure: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = departure?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes()
            .setAttribute("Outbound_departure_airport", value)
            .setAttribute("app_holidays_Outbound_departure_airport", value)
            .apply()
    }
}
