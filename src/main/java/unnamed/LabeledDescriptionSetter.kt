/*
 * Builds a node's content description from a label, a space and the current value held in a state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class LabeledDescriptionSetter(
    private val travelDocument: TravelDocumentSection?,
    private val fallbackLabel: String,
    private val valueState: MutableState<*>
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {

        // The document's displayLabel is used when present, else the fallback. For example, a null
        // document, fallback "Expiry" and value 5 give "Expiry 5". A null value prints as "null".
        receiver.contentDescription = (travelDocument?.displayLabel
            ?: fallbackLabel) + " ${valueState.value}"
    }
}
