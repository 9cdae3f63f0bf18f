/*
 * Runs one of two actions chosen by signature. 0 removes a customer-type tag from the Airship
 * channel's jet2CustType tag group and reads the matching preference, and any other value calls
 * target as a no-argument function.
 */
package unnamed

import com.callarix.flow_storage.pref.SharedPrefUtils
import com.urbanairship.Airship

class CustomerTypeTagAction(
    private val target: Any?,
    private val signature: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (signature) {
            0 -> {
                // For signature 0 the target must be a non-null String, or the !! below throws.
                val customerType = target as String?
                Airship.channel.editTagGroups().removeTag("jet2CustType", customerType!!).apply()
                SharedPrefUtils.getPref("jet2CustType", "No Booking")
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
        }
    }
}
