/*
 * Builds the accessibility description for a travel document number field from the section's
 * number label, or the default label when there is none, followed by the current number.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.block_common_models.personal_details.TravelDocumentSection

class DocumentNumberSemantics(
    val documentSection: TravelDocumentSection?,
    val defaultLabel: String,
    val numberState: MutableState<String>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val displayNumberLabel = documentSection?.displayNumberLabel ?: defaultLabel
        // An empty number leaves a trailing space after the label.
        receiver.contentDescription = "$displayNumberLabel ${numberState.value}"
    }
}
