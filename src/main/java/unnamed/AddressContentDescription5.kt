/*
 * Builds an accessibility content description for an address city field from a label plus the
 * current city and post code, read from Compose state each time the semantics block runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.AddressSection

class AddressContentDescription5(
    private val addressSection: AddressSection?,
    private val addressNotificationTitle: String,
    private val cityName: MutableState<String>,
    private val postCode: MutableState<String>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Falls back to the notification title when there is no address section or its city label
        // is null; label "City", city "Leeds" and code "LS1" give "City Leeds LS1".
        val cityTitle = addressSection?.cityLabel ?: addressNotificationTitle
        receiver.contentDescription = "$cityTitle ${cityName.value} ${postCode.value}"
    }
}
