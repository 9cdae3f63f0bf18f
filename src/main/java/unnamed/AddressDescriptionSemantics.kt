/*
 * Sets a screen-reader content description for an address field by joining a label, the house
 * number text and its value with single spaces.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection

class AddressDescriptionSemantics(private val addressSection: AddressSection?, private val houseLabel: String, private val houseNumberText: MutableState<*>, private val houseNumberValue: MutableState<*>, private val descriptionType: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Type 0 picks the section's street address label and any other type its house label; a
        // null section or label falls back to the given houseLabel. A null state value appears as
        // "null" in the joined text.
        val streetAddressLabel = if (descriptionType == 0) {
            addressSection?.streetAddressLabel ?: houseLabel
        } else {
            addressSection?.houseLabel ?: houseLabel
        }
        semanticsPropertyReceiver.contentDescription =
            streetAddressLabel + " " + houseNumberText.value + " " + houseNumberValue.value
    }
}
