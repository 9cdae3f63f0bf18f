package unnamed

import com.urbanairship.Airship

/** Sends the outbound flight's destination airport; a null or empty airport is "NA". */
class OutboundDestinationTask(private val destination: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = destination?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes()
            .setAttribute("Outbound_destination_airport", value)
            .setAttribute("app_holidays_Outbound_destination_airport", value)
            .apply()
    }
}
