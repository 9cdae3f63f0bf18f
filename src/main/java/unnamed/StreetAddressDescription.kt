/*
 * Sets the street address field's spoken description to the label, value and suffix joined by
 * spaces. The default label is used when the section or its label is null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.AddressSection

class StreetAddressDescription(
    val addressSection: AddressSection?,
    val defaultLabel: String,
    val textState: MutableState<*>,
    val suffixState: MutableState<*>,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val streetAddressLabel = addressSection?.streetAddressLabel ?: defaultLabel
        val value = textState.value
        val suffix = suffixState.value
        // Blank text is not replaced with a placeholder.
        receiver.contentDescription = "$streetAddressLabel $value $suffix"
    }
}
