package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.personal_details.TravelDocumentSection

public class TravelDocumentSemantics(
    private val section: TravelDocumentSection?,
    private val fallbackLabel: String,
    private val valueState: MutableState<*>
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(node: SemanticsPropertyReceiver) {
        // When the section or its label is null, the fallback label is used, e.g. "Passport" + " "
        // + value. A null value is left out, so only the label is read.
        node.contentDescription =
            listOfNotNull(section?.displayTypeLabel ?: fallbackLabel, valueState.value).joinToString(" ")
    }
}
