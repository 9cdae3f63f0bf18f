package unnamed

import com.urbanairship.Airship

/** Sends the inbound flight's destination airport; a null or empty airport is "NA". */
class InboundDestinationTask(private val destination: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = destination?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes()
            .setAttribute("Inbound_destination_airport", value)
            .setAttribute("app_holidays_Inbound_destination_airport", value)
            .apply()
    }
}
