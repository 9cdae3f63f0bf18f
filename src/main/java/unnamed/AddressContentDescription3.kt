/*
 * Builds an address description for accessibility: each run reads the two mutable states afresh
 * and joins their values after a house label, with single spaces between them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.AddressSection

class AddressContentDescription3(
    private val addressSection: AddressSection?,
    private val defaultHouseLabel: String,
    private val firstPartState: MutableState<*>,
    private val secondPartState: MutableState<*>,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Uses defaultHouseLabel when addressSection is null or its houseLabel is null.
        val houseLabel = addressSection?.houseLabel ?: defaultHouseLabel
        val firstPart = firstPartState.value
        val secondPart = secondPartState.value
        // For example, label "Flat" with parts 12 and "High St" gives "Flat 12 High St".
        receiver.contentDescription = "$houseLabel $firstPart $secondPart"
    }
}
