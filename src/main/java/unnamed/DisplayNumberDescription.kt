package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

/**
 * Sets the content description to the display number label followed by the current display text.
 */
class DisplayNumberDescription(
    private val travelDocument: TravelDocumentSection?,
    private val displayNumberLabel: String,
    private val displayTextState: MutableState<*>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The document's own label wins over the fallback label; a null state value appears as the
        // text "null".
        semantics.contentDescription = "${travelDocument?.displayNumberLabel ?: displayNumberLabel} ${displayTextState.value}"
    }
}
