package unnamed

import com.urbanairship.Airship

/** Sends one flight time attribute; a null or empty time is "NA". */
class FlightTimeTask(private val key: String, private val value: String?) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute(key, value?.ifEmpty { null } ?: "NA").apply()
    }
}
