package unnamed

import com.urbanairship.Airship

/** Sends the resort under both resort keys; a null or empty resort is "NA". */
class DispatchingFunction0(private val resort: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val value = resort?.ifEmpty { null } ?: "NA"
        Airship.channel.editAttributes().setAttribute("resort", value).setAttribute("holidays_resort", value).apply()
    }
}
