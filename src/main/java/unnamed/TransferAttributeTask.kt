package unnamed

import com.urbanairship.Airship

/** Sends one transfer attribute; an empty value is "NA". */
class TransferAttributeTask(private val kind: Int, private val key: String, private val value: String) : () -> Unit {
    override fun invoke() {
        Airship.channel.editAttributes().setAttribute(key, value.ifEmpty { "NA" }).apply()
    }
}
