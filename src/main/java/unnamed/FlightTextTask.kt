package unnamed

import com.urbanairship.Airship

/** Sends one text attribute of a flight booking; a null or empty value is "NA". */
class FlightTextTask(private val value: String?, private val key: String) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute(key, value?.ifEmpty { null } ?: "NA").apply()
    }
}
