package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

/** Sets the content description to the section label (or [fallbackLabel]) followed by the state value. */
class ContentDescriptionSetter9(
    private val section: TravelDocumentSection?,
    private val fallbackLabel: String,
    private val state: MutableState<*>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A null section and a null displayLabel both fall back to fallbackLabel.
        val displayLabel = section?.displayLabel ?: fallbackLabel
        // State is read on each call; a null value is appended as "null".
        receiver.contentDescription = displayLabel + " " + state.value
    }
}
